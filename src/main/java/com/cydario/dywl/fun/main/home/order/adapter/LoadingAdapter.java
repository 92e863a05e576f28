/*
 * Shows a list of dispatch orders, one row each with the order number and a nested vertical list
 * that LoadingItemAdapter builds from that order's handling groups. Clicks come back up by two
 * paths. The ListClick passed to the constructor receives the order number together with the
 * detail ids that the inner adapter collected. The onItemClick set through setOnItemClick receives
 * the outer row position, whether the row itself or one of its inner rows is tapped.
 * setOnItemClick must be called before any row is tapped, because both click paths call it
 * directly.
 */
package com.cydario.dywl.fun.main.home.order.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class LoadingAdapter extends RecyclerView.Adapter<LoadingAdapter.ViewHolder> {

    private List<LoadingBean.TrunkingOrderListBean> list = new ArrayList<>();

    private Context mContext;

    public ListClick listClick;

    private LoadingItemAdapter adapter;

    private String title;
    onItemClick mOnItemClick;

    public LoadingAdapter(Context mContext, String title, List<LoadingBean.TrunkingOrderListBean> list, ListClick listclick) {
        // Keeps the caller's list by reference, so changes the caller makes appear after a notify
        // call; a null list gives zero rows.
        this.list = list;
        this.mContext = mContext;
        this.listClick = listclick;
        this.title = title;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params on the row root in the XML are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.loading_item, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (list != null) {
            LoadingBean.TrunkingOrderListBean bean = list.get(position);
            // The row header is a fixed label followed by the order's dispatch number.
            holder.tvToNo.setText("派车单：" + bean.getToNo());
            // A new inner adapter is created on every bind, and the adapter field holds only the
            // one for the most recently bound row. The car info passed down is the plate number
            // and the driver name joined by a space, so plate P and driver D give "P D".
            adapter = new LoadingItemAdapter(mContext, title, bean.getHandlingGroupList(), bean.getPlateNo() + " " + bean.getChauffeurName(),
                    new LoadingItemAdapter.ListClick() {
                        @Override
                        public void onClick(List<TruckingOrderDetailIdBean> truckingOrderDetailIdList) {
                            if (listClick != null) {
                                // Tags the inner detail ids with this row's order number, so the
                                // listener knows which dispatch order they belong to.
                                listClick.onClick(bean.getToNo(), truckingOrderDetailIdList);
                            }

                        }
                    });
            holder.rcyLoading.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        // Inner row taps report the outer row position, not the item value that the inner adapter
        // passes in.
        adapter.setOnItemClick(new LoadingItemAdapter.onItemClick() {
            @Override
            public void setPosition(int item) {
                mOnItemClick.setPosition(position);
            }
        });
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

        @BindView(R.id.tvToNo)
        TextView tvToNo;
        @BindView(R.id.rcyLoading)
        RecyclerView rcyLoading;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Each holder gets its own vertical layout manager once, at creation, because a layout
            // manager can serve only one RecyclerView.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcyLoading.setLayoutManager(linearLayoutManager);
        }
    }

    public interface ListClick {
        /**
         * toNo is the outer order number, and the list holds one entry per waybill in the tapped
         * handling group.
         */
        void onClick(String toNo, List<TruckingOrderDetailIdBean> truckingOrderDetailIdList);
    }


}
