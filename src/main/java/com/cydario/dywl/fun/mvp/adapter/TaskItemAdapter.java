/*
 * Fills one row of a task list per DispatchTaskPageVO through the BaseQuickAdapter row-binding
 * hook. For each row, convert writes the one-based row number, waybill number, both addresses and
 * both expected times. It then walks a first-match cascade over the item's dispatch state, start
 * arrival, waybill number, waybill state, end arrival and transfer state. Every branch sets the
 * visibility of all seven action and status views, so a recycled row keeps nothing from its
 * previous item. The model's null-to-default getters decide which branch an item with missing
 * fields falls into.
 */
package com.cydario.dywl.fun.mvp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydario.dywl.R;
import com.cydario.dywl.fun.mvp.model.DispatchTaskPageVO;

import java.util.List;

/**
 * Binds each task item to a recycled row; the adapter keeps no state of its own beyond the data
 * list handed to the base class.
 */
public class TaskItemAdapter extends BaseQuickAdapter<DispatchTaskPageVO, BaseViewHolder> {

    /**
     * The list passed in becomes the backing data, and every row inflates R.layout.task_item.
     */
    public TaskItemAdapter(List<DispatchTaskPageVO> data) {
        super(R.layout.task_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DispatchTaskPageVO item) {

        // getLayoutPosition is zero-based, so adding one shows position 0 as "1" and position 9 as
        // "10"; concatenating with "" turns the int into text.
        TextView positionTv =helper.getView(R.id.position);
        if ((helper.getLayoutPosition() + 1) > 9) {
            positionTv.setText(""+(helper.getLayoutPosition() + 1));
        }else {
            positionTv.setText(""+(helper.getLayoutPosition() + 1));
        }

        TextView tvSendAddr = helper.getView(R.id.tvSendAddr);
        TextView tvdDestAddr = helper.getView(R.id.tvdDestAddr);
        TextView tvBeginDate = helper.getView(R.id.tvBeginDate);
        TextView tvEndDate = helper.getView(R.id.tvEndDate);
        TextView tvBillNo = helper.getView(R.id.tvBillNo);
        // A null or empty waybill number shows a dash placeholder after the label, while an empty
        // start address shows nothing at all.
        tvBillNo.setText("运单号："+(TextUtils.isEmpty(item.getWaybillNo()) ? "——" : item.getWaybillNo()));
        tvSendAddr.setText(""+(TextUtils.isEmpty(item.getStartAddress()) ? "" : item.getStartAddress()));

        // The destination falls back to the same dash placeholder; the two expected times fall
        // back to an empty string after their labels.
        tvdDestAddr.setText(""+(TextUtils.isEmpty(item.getEndAddress()) ? "——" : item.getEndAddress()));
        tvBeginDate.setText("揽货时间："+(TextUtils.isEmpty(item.getStartExpectTime()) ? "" : item.getStartExpectTime()));
        tvEndDate.setText("送达时间："+(TextUtils.isEmpty(item.getEndExpectTime()) ? "" : item.getEndExpectTime()));
        TextView cencle =helper.getView(R.id.tvcancel);
        TextView receipt =helper.getView(R.id.tvReceipt);
        TextView tvFa=helper.getView(R.id.tvFa);
        TextView tvShou=helper.getView(R.id.tvShou);
        TextView tvSj=helper.getView(R.id.tvSj);
        TextView tvSign=helper.getView(R.id.tvSign);
        TextView finishSignOrCancel = helper.getView(R.id.finishSignOrCancel);
        // Dispatch state -1 is checked first, and only this branch shows cencle and receipt.
        if (item.getDispatchState() == -1 ){
            tvFa.setVisibility(View.GONE);
            tvShou.setVisibility(View.GONE);
            tvSj.setVisibility(View.GONE);
            tvSign.setVisibility(View.GONE);
            finishSignOrCancel.setVisibility(View.GONE);
            cencle.setVisibility(View.VISIBLE);
            receipt.setVisibility(View.VISIBLE);
            receipt.setText("接单");
        }else if (item.getDispatchState() == 0){
            cencle.setVisibility(View.GONE);
            receipt.setVisibility(View.GONE);
            tvFa.setVisibility(View.GONE);
            tvShou.setVisibility(View.GONE);
            tvSj.setVisibility(View.GONE);
            tvSign.setVisibility(View.GONE);
            finishSignOrCancel.setText("已拒绝");
            finishSignOrCancel.setVisibility(View.VISIBLE);
        }else if (!item.getStartIsArrived()) {
            //===>待发运,没有揽货没有发运
            cencle.setVisibility(View.GONE);
            receipt.setVisibility(View.GONE);
            // getStartIsArrived turns a null flag into false, so an item with no start-arrival
            // flag lands here and shows only tvFa.
            tvFa.setVisibility(View.VISIBLE);
            tvShou.setVisibility(View.GONE);
            tvSj.setVisibility(View.GONE);
            tvSign.setVisibility(View.GONE);
            finishSignOrCancel.setVisibility(View.GONE);
        }else if (TextUtils.isEmpty(item.getWaybillNo())) {
            // With the start reached but no waybill number, every action view stays hidden.
            cencle.setVisibility(View.GONE);
            receipt.setVisibility(View.GONE);
            tvFa.setVisibility(View.GONE);
            tvShou.setVisibility(View.GONE);
            tvSj.setVisibility(View.GONE);
            tvSign.setVisibility(View.GONE);
            finishSignOrCancel.setVisibility(View.GONE);
            // For waybill state 0 and order type 99, tvSj gets its label text but its visibility
            // stays GONE.
            if (item.getWaybillState() == 0) {
                if (item.getOrderType() == 99) {
                    tvSj.setText("扫码揽件");
                    tvSj.setVisibility(View.GONE);
                }
            }
        }else {
            // With a waybill number present, state 0 shows tvSj unless the order type is 99;
            // getOrderType maps null to -1, so only an explicit 99 hides it.
            if (item.getWaybillState() == 0) {
                cencle.setVisibility(View.GONE);
                receipt.setVisibility(View.GONE);
                tvFa.setVisibility(View.GONE);
                tvShou.setVisibility(View.GONE);
                tvSj.setVisibility(View.VISIBLE);
                tvSign.setVisibility(View.GONE);
                finishSignOrCancel.setVisibility(View.GONE);
                if (item.getOrderType() == 99) {
                    tvSj.setText("扫码揽件");
                    tvSj.setVisibility(View.GONE);
                }else {
                    tvSj.setText("揽件");
                    tvSj.setVisibility(View.VISIBLE);
                }
            } else if (!item.getEndIsArrived()) {
                //===>待接货，已揽货，但还没有到达收货地
                cencle.setVisibility(View.GONE);
                // getEndIsArrived maps null to false; the tvShou label then depends on
                // getTransfer, which also treats null as false.
                receipt.setVisibility(View.GONE);
                tvFa.setVisibility(View.GONE);
                tvShou.setVisibility(View.VISIBLE);
                if (item.getTransfer()) {
                    tvShou.setText("到达卸货地");
                }else {
                    tvShou.setText("到达收货地");
                }
                tvSj.setVisibility(View.GONE);
                tvSign.setVisibility(View.GONE);
                finishSignOrCancel.setVisibility(View.GONE);
            } else if (item.getTransferState() == 3) {
                // getTransferState maps null to -1, so only an explicit 3 reaches here. This
                // branch comes before the waybill-state 3/4 check, so an item in transfer state 3
                // shows the unload label, not the sign label.
                cencle.setVisibility(View.GONE);
                receipt.setVisibility(View.GONE);
                tvFa.setVisibility(View.GONE);
                tvShou.setVisibility(View.GONE);
                tvSj.setVisibility(View.GONE);
                tvSign.setVisibility(View.VISIBLE);
                tvSign.setText("卸货");
                finishSignOrCancel.setVisibility(View.GONE);
            } else if (item.getWaybillState() == 4 || item.getWaybillState() == 3) {
                //===>点击签收
                cencle.setVisibility(View.GONE);
                receipt.setVisibility(View.GONE);
                tvFa.setVisibility(View.GONE);
                tvShou.setVisibility(View.GONE);
                tvSj.setVisibility(View.GONE);
                // Reached with the end arrived, the transfer state not 3, and waybill state 3 or
                // 4.
                tvSign.setVisibility(View.VISIBLE);
                tvSign.setText("签收");
                finishSignOrCancel.setVisibility(View.GONE);
            } else {
                // Any other combination shows finishSignOrCancel with the signed text; transfer
                // state 4 swaps in the unloaded text.
                cencle.setVisibility(View.GONE);
                receipt.setVisibility(View.GONE);
                tvFa.setVisibility(View.GONE);
                tvShou.setVisibility(View.GONE);
                tvSj.setVisibility(View.GONE);
                tvSign.setVisibility(View.GONE);
                finishSignOrCancel.setText("已签收");
                if (item.getTransferState() == 4) {
                    finishSignOrCancel.setText("已卸货");
                }
                finishSignOrCancel.setVisibility(View.VISIBLE);
            }
        }
    }
}
