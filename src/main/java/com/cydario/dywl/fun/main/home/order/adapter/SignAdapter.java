/*
 * Shows a list of waybills as RecyclerView rows and lets a row's status label open a detail
 * screen. onCreateViewHolder inflates receipt_item, and the holder binds its TextViews through
 * ButterKnife. onBindViewHolder fills them from the WaybillListBean at that position and attaches
 * click handlers. The waybill state number is turned into a label by rerurnStr and also decides
 * whether that label is enabled. Row taps call the listener set with setOnItemClick without a null
 * check, so it must be set before a row is tapped.
 */
package com.cydario.dywl.fun.main.home.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.home.order.SignDetial_Act;
import com.cydario.dywl.fun.main.home.order.mode.SignBean;

import java.util.ArrayList;
import java.util.List;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.ViewHolder> {
    /**
     * The initializer is replaced by the constructor argument, so list may be null; getItemCount
     * then reports 0 and onBindViewHolder skips filling the fields.
     */
    private List<SignBean.WaybillListBean> list = new ArrayList<>();
    private Context mContext;
    public ListClick listClick;

    public SignAdapter(Context context, List<SignBean.WaybillListBean> data, ListClick listClick) {
        this.list = data;
        this.mContext = context;
        this.listClick = listClick;
    }

    @Override
    public SignAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent there is nothing to generate layout params from, so the layout_
        // attributes on the item root are not applied against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.receipt_item, null, false);
        return new SignAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SignAdapter.ViewHolder holder, final int position) {
        if (list != null) {
            SignBean.WaybillListBean bean = list.get(position);
            holder.tvBillNo.setText(bean.getWaybillNo());
            holder.tvSendAddr.setText(bean.getConsignerAddress());
            // Only the destination address gets the "收货地：" prefix; the sender address is shown as
            // it comes.
            holder.tvdDestAddr.setText("收货地：" + bean.getConsigneeAddress());
            // A null or empty expected arrival time leaves the field blank.
            String arriveDate = "";
            if (!TextUtils.isEmpty(bean.getExpectedArrivalTime())) {
                arriveDate = bean.getExpectedArrivalTime();
            }
            holder.tvArriveDate.setText(arriveDate);
            // String concatenation turns a null name or mobile into the text "null", so a null
            // mobile shows as the name followed by " null".
            holder.tvCustName.setText(bean.getConsignee() + " " + bean.getConsigneeMobile());
            Integer state = bean.getWaybillState();
            // A null state clears the label, and a value outside 0 to 5 also gives an empty label
            // through rerurnStr's default case.
            holder.tvReceipt.setText(state != null ? rerurnStr(state) : "");
            // State 0 makes the label enabled with the bg_gray background, and every other
            // non-null state disables it with bg_ungray. A null state changes neither, so a
            // recycled holder keeps the enabled flag and background left by its previous row.
            if (state != null) {
                if (state==0) {
                    holder.tvReceipt.setEnabled(true);
                    holder.tvReceipt.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray));
                } else {
                    holder.tvReceipt.setEnabled(false);
                    holder.tvReceipt.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ungray));
                }
            }
            // Disabled views do not perform clicks, so only an enabled label opens SignDetial_Act.
            // It passes the waybill number under the "waybillNo" extra, and only when listClick is
            // non-null.
            holder.tvReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listClick != null) {
                        mContext.startActivity(new Intent(mContext, SignDetial_Act.class)
                                .putExtra("waybillNo",list.get(position).getWaybillNo()));
                    }


                }
            });
        }
        // Registered even when list is null, and it reports the position captured when the row was
        // bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(position);
            }
        });


    }

    /**
     * Callback type held in listClick; it carries a waybill number.
     */
    public interface ListClick {
        void onClick(String waybillNo);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The base implementation returns RecyclerView.NO_ID, so rows have no stable IDs.
        return super.getItemId(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvBillNo;
        TextView tvSendAddr;
        TextView tvdDestAddr;
        TextView tvArriveDate;
        TextView tvCustName;
        TextView tvReceipt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface onItemClick {
        void setPosition(int position);
    }

    /**
     * Receives the bound position of a tapped row.
     */
    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    /**
     * 获取状态
     */

    private String rerurnStr(int waybillState) {
        String state = "";
        // Maps states 0 to 5 to fixed labels. For example, 3 gives "派送中", while any other value,
        // such as 6 or -1, falls to the default case and returns the empty string.
        switch (waybillState) {
            case 0:
                state = "待揽件";
                break;
            case 1:
                state = "已揽件";
                break;
            case 2:
                state = "运输中";
                break;

            case 3:
                state = "派送中";
                break;
            case 4:
                state = "待取件(自提)";
                break;
            case 5:
                state = "已签收";
                break;
            default:
                break;
        }
        return state;
    }

}
