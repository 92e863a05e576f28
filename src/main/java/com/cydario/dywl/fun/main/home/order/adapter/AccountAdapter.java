/*
 * Shows bill entries in a RecyclerView, one account_item row per entry, with payer, billing time,
 * amount and settlement state taken from the list passed to the constructor. ButterKnife binds the
 * ViewHolder's text views. onBindViewHolder fills them and attaches a click listener. A tap hands
 * the row position to the listener set through setOnItemClick, which must be set before any row is
 * tapped.
 */
package com.cydario.dywl.fun.main.home.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.home.order.mode.AccountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单列表适配器
 *
 */
public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.ViewHolder> {

    private Context mContext;

    onItemClick mOnItemClick;

    /**
     * This field holds the caller's list itself, not a copy, because the constructor replaces the
     * initial empty list; a null list gives zero rows.
     */
    private List<AccountBean.BillVOListBean> list = new ArrayList<>();

    public AccountAdapter(Context context, List<AccountBean.BillVOListBean> data) {
        this.list = data;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.account_item, null, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (null != list) {
            AccountBean.BillVOListBean goodsBean = list.get(position);
            holder.tvToNo.setText(goodsBean.getPayerName());
            holder.tvDate.setText(goodsBean.getBillingTime());
            // The amount becomes text by concatenating a double, so 100 shows as "100.0" and 12.5
            // as "12.5".
            double mom = goodsBean.getShouldIncome();
            holder.tvFee.setText(mom + "");
            int state = goodsBean.getClearingState();
            // Only state 0 counts as unsettled; every other value shows as settled.
            holder.tvState.setText(state == 0 ? "未结算" : "已结算");
        }
        // The listener keeps the position from this bind, so a tap reports the index the row had
        // when it was last bound.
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
        return super.getItemId(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvToNo)
        TextView tvToNo;
        @BindView(R.id.tvState)
        TextView tvState;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvFee)
        TextView tvFee;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Set this before rows can be tapped, since the row click handler calls it without checking
     * for null.
     */
    public void setOnItemClick(onItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    public interface onItemClick {
        void setPosition(int position);
    }
}
