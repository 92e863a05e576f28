/*
 * Lists the cargo lines of a signing detail as RecyclerView rows, one CargoListBean per row. Each
 * row is inflated from cargo_item and its holder's fields are bound by ButterKnife.
 * onBindViewHolder then writes the name, piece count, weight and volume with fixed labels and
 * units.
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
import com.cydario.dywl.fun.main.home.order.mode.SignDetialBean;

import java.util.ArrayList;
import java.util.List;

public class SignCargoAdapter extends RecyclerView.Adapter<SignCargoAdapter.ViewHolder> {
    /**
     * Replaced by the constructor argument; a null list gives zero items, and binding then leaves
     * the fields untouched.
     */
    private List<SignDetialBean.CargoListBean> list = new ArrayList<>();
    private Context mContext;

    public SignCargoAdapter(Context context, List<SignDetialBean.CargoListBean> data) {
        this.list = data;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout_ attributes are not applied against
        // the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cargo_item, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (list != null) {
            SignDetialBean.CargoListBean bean = list.get(position);
            holder.tvCargo.setText("货物：" + bean.getCargoName());
            // Values are appended between a label and a unit. For example, a piece count of 3
            // shows "件数:3件", and weight and volume follow the same pattern with "kg" and "m³".
            holder.tvCargoPnt.setText("件数:" + bean.getPiece() + "件");
            holder.tvWeight.setText("重量:" + bean.getWeight() + "kg");
            holder.tvVolume.setText("体积:" + bean.getVol() + "m³");
        }


    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The base implementation returns RecyclerView.NO_ID, so rows carry no stable IDs.
        return super.getItemId(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCargo;
        TextView tvCargoPnt;
        TextView tvWeight;
        TextView tvVolume;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface onItemClick {
        void setPosition(int position);
    }

    onItemClick mOnItemClick;

    /**
     * Stores the row-tap callback; it can be replaced at any time by calling this again.
     */
    public void setOnItemClick(onItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }


}
