package com.cydario.dywl.fun.main.home.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.home.order.mode.AcquireBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the detail entries of one trunking order. Each row shows the waybill number, both
 * addresses, the expected arrival time and an action label. The label's text depends on the
 * acquire type and on whether the entry has gone out.
 */
public class SJItemAdapter extends RecyclerView.Adapter<SJItemAdapter.ViewHolder> {

    private Context mContext;
    private List<AcquireBean.TruckingOrderListBean.TruckingOrderDetailListBean> list = new ArrayList<>();
    public ListClick listClick;

    public interface ListClick {
        void onClick();
    }

    /**
     * The caller's list is kept by reference and is not copied.
     */
    public SJItemAdapter(Context context, List<AcquireBean.TruckingOrderListBean.TruckingOrderDetailListBean> mList, ListClick listener) {
        this.list = mList;
        mContext = context;
        listClick = listener;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sj_detialitem, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (list != null) {
            final AcquireBean.TruckingOrderListBean.TruckingOrderDetailListBean bean = list.get(position);
            // Hides the waybill row when the number is null or empty. Visibility is set both ways
            // because the holder may be recycled from a row that hid it.
            if (TextUtils.isEmpty(bean.getWaybillNo())) {
                holder.layBillNo.setVisibility(View.GONE);
            } else {
                holder.layBillNo.setVisibility(View.VISIBLE);
            }

            holder.tvToNoNum.setText(bean.getWaybillNo());
            holder.tvLoadingSendAddr.setText("发货地：" + bean.getLoadingAddress());
            holder.tvLoadingDestAddr.setText("收货地：" + bean.getConsigneeAddress());

            // A null or empty arrival time shows the label with nothing after it, rather than
            // "null".
            String date = "";
            if (!TextUtils.isEmpty(bean.getExpectedArrivalTime())) {
                date = bean.getExpectedArrivalTime();
            }
            holder.tvArriveDate.setText("期望到达时间：" + date);
            holder.tvCarInfo.setVisibility(View.GONE);

            holder.tvArriveSendAddr.setText("接件");
            boolean isOutgoing = bean.isIsOutgoing();// 是否已出车
            Integer integer = bean.getAcquireType();

            // Acquire type 1 uses the loading wording (装车 / 已发车), and any other type uses the
            // pickup wording (接件 / 已接件). The acquire type must not be null, because comparing it
            // with 1 unboxes it. Entries that have gone out are disabled and greyed.
            if (!isOutgoing) {
                holder.tvArriveSendAddr.setEnabled(true);
                holder.tvArriveSendAddr.setText((integer == 1 ? "装车" : "接件"));
                holder.tvArriveSendAddr.setTextColor(mContext.getResources().getColor(R.color.bgBtn));
            } else {
                holder.tvArriveSendAddr.setText((integer == 1 ? "已发车" : "已接件"));
                holder.tvArriveSendAddr.setEnabled(false);
                holder.tvArriveSendAddr.setTextColor(mContext.getResources().getColor(R.color.textColorLow));
            }

            // Setting a listener makes the label clickable, so taps on it stop here and do not
            // trigger the row click.
            holder.tvArriveSendAddr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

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
        @BindView(R.id.tvToNoNum)
        TextView tvToNoNum;// 单号

        @BindView(R.id.layBillNo)
        LinearLayout layBillNo;

        @BindView(R.id.tvLoadingSendAddr)
        TextView tvLoadingSendAddr;//发货地址

        @BindView(R.id.tvLoadingDestAddr)
        TextView tvLoadingDestAddr;// 收货地

        @BindView(R.id.tvCarInfo)
        TextView tvCarInfo;// 车辆人员信息

        @BindView(R.id.tvArriveDate)
        TextView tvArriveDate;// 期望达到时间

        @BindView(R.id.tvArriveSendAddr)
        TextView tvArriveSendAddr; //包含 装车 、接件、已发车、已接件

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onItemClick {

        void setPosition(int index);
    }
}
