/*
 * Lists trunking orders as RecyclerView rows and reports taps by position. Each row is inflated
 * from trucking_item and bound through ButterKnife. onBindViewHolder writes the order number,
 * detail count, creation time, amount and an arrival status from the TrunkingOrderListBean at that
 * position. Taps call the listener set through setOnItemClick without a null check, so it must be
 * set before rows are tapped.
 */
package com.cydario.dywl.fun.main.home.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.home.order.mode.TruckingBean;

import java.util.ArrayList;
import java.util.List;

public class TruckingAdapter extends RecyclerView.Adapter<TruckingAdapter.ViewHolder> {
    /**
     * Replaced by the constructor argument; when it is null, getItemCount returns 0 and binding
     * skips the fields.
     */
    private List<TruckingBean.TrunkingOrderListBean> list = new ArrayList<>();
    private Context mContext;

    public TruckingAdapter(Context context, List<TruckingBean.TrunkingOrderListBean> data) {
        this.list = data;
        this.mContext = context;
    }

    @Override
    public TruckingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent, the item root's layout_ attributes are not applied against the
        // RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.trucking_item, null, false);
        return new TruckingAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TruckingAdapter.ViewHolder holder, final int position) {
        if (list != null) {
            TruckingBean.TrunkingOrderListBean bean = list.get(position);
            holder.tvBillNo.setText(bean.getToNo());
            // The count gets the "单" suffix, so a detail count of 4 shows "4单".
            holder.tvTotal.setText(bean.getDetailCnt() + "单");
            holder.tvDate.setText(bean.getCreateTime());
            // Concatenating with "" always produces a String, so setText receives text whatever
            // type the amount has.
            holder.tvFee.setText("" + bean.getAmount());
            Integer state = bean.getIsArrived();
            if (state != null) {
                // 0 shows "进行中" and any other non-null value shows "已完成". A null flag clears
                // the text.
                if (state==0) {
                    holder.tvSate.setText("进行中");
                } else {
                    holder.tvSate.setText("已完成");
                }
            } else {
                holder.tvSate.setText("");
            }
        }
        // Attached even when list is null; the position is the one captured when the row was
        // bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(position);
            }
        });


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
        TextView tvDate;
        TextView tvTotal;
        TextView tvSate;
        TextView tvFee;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Callback that receives the bound position of the tapped row.
     */
    public interface onItemClick {
        void setPosition(int position);
    }

    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }


}
