/*
 * Lists the cargo entries of a waybill as read-only rows, numbered from one, each showing name,
 * piece count and weight. The constructor takes the list plus whole-waybill piece and weight
 * totals. The totals are shown in place of an entry's own figures when that entry has a zero piece
 * count or zero weight. The row click listener set here is stored but not used by any row.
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
import com.cydario.dywl.fun.main.home.order.mode.ReceiptDetialBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 货物列表适配器
 *
 */
public class CargoAdapter extends RecyclerView.Adapter<CargoAdapter.ViewHolder> {

    private Context mContext;

    onItemClick mOnItemClick;

    private List<ReceiptDetialBean.WaybillListBean.CargoListBean> list = new ArrayList<>();

    /**
     * These are whole-waybill totals, read only when an entry's own piece count or weight is zero.
     */
    private int totalPiece;
    private double totalWeight;

    public CargoAdapter(Context context, List<ReceiptDetialBean.WaybillListBean.CargoListBean> data,int pnt,double weight) {
        this.list = data;
        this.mContext = context;
        this.totalPiece=pnt;
        this.totalWeight=weight;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.cargo_items, null, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (null != list) {

            ReceiptDetialBean.WaybillListBean.CargoListBean cargoListBean = list.get(position);
            // Rows are labeled by position plus one, so the first row shows "货物1" and the second
            // "货物2".
            holder.tvCargoName.setText("货物" + (position + 1));
            // If either figure is zero, both are replaced by the totals. Example: an entry named A
            // with 0 pieces and 4.0 kg, with totals 3 and 10.5, shows "A，3件，10.5kg" and drops its
            // own 4.0 kg.
            if (cargoListBean.getPiece() == 0 || cargoListBean.getWeight() == 0) {
                holder.tvDetialCargo.setText(cargoListBean.getCargoName() + "，" + totalPiece + "件，" + totalWeight + "kg");
            } else {
                holder.tvDetialCargo.setText(cargoListBean.getCargoName() + "，" + cargoListBean.getPiece() + "件，" + cargoListBean.getWeight() + "kg");
            }
        }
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
        @BindView(R.id.tvCargoName)
        TextView tvCargoName;
        @BindView(R.id.tvDetialCargo)
        TextView tvDetialCargo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(onItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    public interface onItemClick {
        void setPosition(int position);
    }
}
