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
import com.cydario.dywl.fun.main.home.order.mode.ReceiptBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists trunking orders with an accept button on each row. Tapping the button reports the order
 * number through ListClick. Tapping anywhere else on the row reports the adapter position through
 * onItemClick.
 */
public class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {

    private Context mContext;
    private List<ReceiptBean.TrunkingOrderListBean> list = new ArrayList<>();
    public ListClick listClick;

    public ReceiptAdapter(Context context, List<ReceiptBean.TrunkingOrderListBean> mList, ListClick listener) {
        // The caller's list is kept by reference, so edits to it show only after a notify call.
        this.list = mList;
        mContext = context;
        listClick = listener;
    }

    public interface ListClick {
        void onClick(String toNo);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with a null parent, so layout params on the item root are not taken
        // from the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.receipt_item, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (list != null) {
            final ReceiptBean.TrunkingOrderListBean bean = list.get(position);
            holder.tvBillNo.setText(bean.getToNo());
            holder.tvdDestAddr.setText("收货地："+bean.getConsigneeAddress());

            holder.tvSendAddr.setText(bean.getConsignerAddress());

            holder.tvArriveDate.setText(bean.getExpectedArrivalTime());
            holder.tvCustName.setText(bean.getPlateNo() + " " + bean.getChauffeurName());
            Integer truckingState = bean.getTruckingState();

            // State 0 or a null state means not yet accepted: the button is enabled and offers to
            // accept. Any other state shows it as accepted and disables it.
            if (truckingState == null || truckingState == 0) {
                holder.tvReceipt.setEnabled(true);
                holder.tvReceipt.setText("接单");
                holder.tvReceipt.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray));
                holder.tvReceipt.setTextColor(mContext.getResources().getColor(R.color.bgGradient1));
            } else {
                holder.tvReceipt.setText("已接单");
                holder.tvReceipt.setEnabled(false);
                holder.tvReceipt.setTextColor(mContext.getResources().getColor(R.color.textColorLow));
                holder.tvReceipt.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ungray));
            }
            // The listener is replaced on every bind, so the captured bean always matches the row
            // now on screen.
            holder.tvReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listClick != null) {
                        listClick.onClick(bean.getToNo());
                    }
                }
            });
        }
        // setOnItemClick must be called before any row is tapped, because mOnItemClick is called
        // without a null check. The position passed is the one captured at bind time.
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

    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBillNo)
        TextView tvBillNo;


        @BindView(R.id.tvSendAddr)
        TextView tvSendAddr;

        @BindView(R.id.tvdDestAddr)
        TextView tvdDestAddr;

        @BindView(R.id.tvArriveDate)
        TextView tvArriveDate;


        @BindView(R.id.tvCustName)
        TextView tvCustName;

        @BindView(R.id.tvReceipt)
        TextView tvReceipt;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onItemClick {

        void setPosition(int index);
    }
}
