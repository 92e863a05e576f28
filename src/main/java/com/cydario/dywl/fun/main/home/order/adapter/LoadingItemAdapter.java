/*
 * Lists the handling groups of one dispatch order. Each row shows a waybill number or count, the
 * shipper and consignee addresses, the expected time, the car info handed in by the parent, and an
 * action button labeled with title. Tapping the button turns every waybill of that group into a
 * TruckingOrderDetailIdBean and passes the new list to ListClick. Tapping the row passes the row
 * position to onItemClick. All row texts are rebuilt from the bean on every bind, so no per-row
 * state is kept outside the views.
 */
package com.cydario.dywl.fun.main.home.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.home.order.mode.LoadingBean;
import com.cydario.dywl.fun.main.home.order.mode.TruckingOrderDetailIdBean;

import java.util.ArrayList;
import java.util.List;

public class LoadingItemAdapter extends RecyclerView.Adapter<LoadingItemAdapter.ViewHolder> {

    private List<LoadingBean.TrunkingOrderListBean.HandlingGroupListBean> list = new ArrayList<>();

    private Context mContext;

    public ListClick listClick;
    private String title;

    public interface ListClick {
        void onClick(List<TruckingOrderDetailIdBean> truckingOrderDetailIdList);
    }

    private String carInfo;

    onItemClick mOnItemClick;

    /**
     * carInfo is one string shared by every row of this adapter. The list is kept by reference,
     * and a null list gives zero rows.
     */
    public LoadingItemAdapter(Context mContext, String title, List<LoadingBean.TrunkingOrderListBean.HandlingGroupListBean> list, String carInfo, ListClick listclick) {
        this.list = list;
        this.mContext = mContext;
        this.listClick = listclick;
        this.carInfo = carInfo;
        this.title = title;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.loading_detialitem, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (list != null) {
            LoadingBean.TrunkingOrderListBean.HandlingGroupListBean bean = list.get(position);

            int hendCount = bean.getHandWaybillCnt();
            String type = bean.getHandlingType();
            // With more than one waybill the row shows a count label, so a count of 3 puts 3
            // inside the label. With one or fewer it shows the first waybill's number, which
            // requires at least one entry in the waybill list.
            holder.tvToNoNum.setText(hendCount > 1 ? "运单" + hendCount + "单" : bean.getWaybillList().get(0).getWaybillNo());

            // destAddr collects one numbered line per waybill, each ending in a newline; two
            // waybills give lines numbered 1 and 2. loadingAddr keeps only the shipper address of
            // the last waybill.
            String destAddr = "";
            String loadingAddr = "";
            for (int i = 0; i < bean.getWaybillList().size(); i++) {
                // type must not be null, since equals is called on it.
                if (type.equals("loading")) {
                    destAddr = destAddr + "收货地" + (i + 1) + "：" + bean.getWaybillList().get(i).getConsigneeAddress() + "\n";
                } else {
                    destAddr = destAddr + "收货地" + (i + 1) + "：" + bean.getWaybillList().get(i).getConsigneeAddress() + "\n";
                }
                loadingAddr = bean.getWaybillList().get(i).getConsignerAddress();

            }

            // For the loading type the shipper line shows the group's handling address. Otherwise
            // it shows the last waybill's shipper address, or nothing after the label if the group
            // has no waybills.
            if (type.equals("loading")) {
                holder.tvLoadingSendAddr.setText("发货地：" + bean.getHandlingAddress());
            } else {
                holder.tvLoadingSendAddr.setText("发货地：" + loadingAddr);
            }
            holder.tvLoadingDestAddr.setText(destAddr);
            // A null or empty expected time shows the label with nothing after it, instead of the
            // text null that string concatenation would produce.
            String date = !TextUtils.isEmpty(bean.getExpectedHandlingTime()) ? bean.getExpectedHandlingTime() : "";
            holder.tvArriveDate.setText("期望到达时间：" + date);
            holder.tvCarInfo.setText("车辆信息：" + carInfo);
            // Without a title, the button keeps the text that the layout or an earlier bind of
            // this recycled holder gave it.
            if (!TextUtils.isEmpty(title)) {
                holder.tvArriveSendAddr.setText(title);
            }
            holder.tvArriveSendAddr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listClick != null) {
                        // The id list is built at tap time, so each tap gets a fresh list with one
                        // entry per waybill, in waybill order.
                        List<TruckingOrderDetailIdBean> truckingOrderDetailIdList = new ArrayList<>();
                        for (int i = 0; i < bean.getWaybillList().size(); i++) {
                            TruckingOrderDetailIdBean truckingOrderDetailIdBean = new TruckingOrderDetailIdBean();
                            truckingOrderDetailIdBean.setTruckingOrderDetailId(bean.getWaybillList().get(i).getTruckingOrderDetailId());
                            truckingOrderDetailIdList.add(truckingOrderDetailIdBean);
                        }
                        listClick.onClick(truckingOrderDetailIdList);
                    }
                }
            });
        }
        // Reports the position passed to this bind.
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

    public void setOnItemClick(onItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    public interface onItemClick {
        void setPosition(int item);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvToNoNum)
        TextView tvToNoNum;//运单号
        @BindView(R.id.tvLoadingSendAddr)
        TextView tvLoadingSendAddr;//发货地
        @BindView(R.id.tvLoadingDestAddr)
        TextView tvLoadingDestAddr;//收货地
        @BindView(R.id.tvCarInfo)
        TextView tvCarInfo;//车辆信息
        @BindView(R.id.tvArriveDate)
        TextView tvArriveDate;//到达期望时间
        @BindView(R.id.tvArriveSendAddr)
        TextView tvArriveSendAddr;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Maps a handling type to its action label.
     */
    private String setStr(String str) {
        String s = "发车";
        switch (str) {
            case "loading":
                s = "到达发货地";
                break;
            case "unloading":
                s = "到达收货地";
                break;
            case "handover":
                s = "交接发运";
                break;
        }
        return s;
    }
}
