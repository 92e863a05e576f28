package com.cydario.dywl.fun.main.home.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.home.order.SJDetial_Act;
import com.cydario.dywl.fun.main.home.order.SJZCDetial_Act;
import com.cydario.dywl.fun.main.home.order.mode.AcquireBean;
import com.cydario.dywl.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists trunking orders, each row holding a nested list of that order's detail entries. Tapping an
 * entry opens its detail screen, or only shows a toast when the entry has already gone out.
 */
public class SJAdapter extends RecyclerView.Adapter<SJAdapter.ViewHolder> {

    private Context mContext;
    private List<AcquireBean.TruckingOrderListBean> list = new ArrayList<>();
    /**
     * Holds only the inner adapter from the most recent bind, because each bind replaces it.
     */
    private SJItemAdapter adapter;

    public SJAdapter(Context context, List<AcquireBean.TruckingOrderListBean> mList) {
        this.list = mList;
        mContext = context;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.loading_item, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AcquireBean.TruckingOrderListBean bean = list.get(position);
        if (list != null) {
            holder.tvToNo.setText("派车单：" + bean.getToNo());

            // A new inner adapter is built on every bind, so a recycled row always shows the
            // detail list of the order now bound to it.
            adapter = new SJItemAdapter(mContext, bean.getTruckingOrderDetailList(), new SJItemAdapter.ListClick() {
                @Override
                public void onClick() {
                    if (bean.getTruckingOrderDetailList().get(position).isIsOutgoing()) {
                        ToastUtils.showToast("已揽件，无需操作");
                    } else {
                        if (Integer.valueOf(bean.getTruckingOrderDetailList().get(position).getAcquireType()) == 2) {
                            mContext.startActivity(new Intent(mContext, SJZCDetial_Act.class).putExtra("TruckingOrderDetailListBean", (Serializable) bean.getTruckingOrderDetailList().get(position)));
                        } else {
                            mContext.startActivity(new Intent(mContext, SJDetial_Act.class).putExtra("TruckingOrderDetailListBean", (Serializable) bean.getTruckingOrderDetailList().get(position)));
                        }
                    }
                }
            });
            holder.rcyLoading.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // This is registered right after the inner adapter is created, because SJItemAdapter calls
        // it from every row tap without a null check. Index is the position in the inner list.
        adapter.setOnItemClick(new SJItemAdapter.onItemClick() {
            @Override
            public void setPosition(int index) {
                // An entry that has already gone out only gets a toast. Otherwise acquire type 2
                // opens SJZCDetial_Act and any other type opens SJDetial_Act. The entry is passed
                // as a Serializable extra under the key "TruckingOrderDetailListBean".
                if (bean.getTruckingOrderDetailList().get(index).isIsOutgoing()) {
                    ToastUtils.showToast("已揽件，无需操作");
                } else {
                    if (Integer.valueOf(bean.getTruckingOrderDetailList().get(index).getAcquireType()) == 2) {
                        mContext.startActivity(new Intent(mContext, SJZCDetial_Act.class).putExtra("TruckingOrderDetailListBean", (Serializable) bean.getTruckingOrderDetailList().get(index)));
                    } else {
                        mContext.startActivity(new Intent(mContext, SJDetial_Act.class).putExtra("TruckingOrderDetailListBean", (Serializable) bean.getTruckingOrderDetailList().get(index)));
                    }
                }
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
        @BindView(R.id.tvToNo)
        TextView tvToNo;

        @BindView(R.id.rcyLoading)
        RecyclerView rcyLoading;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Each row gets its own vertical layout manager, set once when the holder is created,
            // because a layout manager can belong to only one RecyclerView.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcyLoading.setLayoutManager(linearLayoutManager);
        }
    }

    public interface onItemClick {

        void setPosition(int index);
    }
}
