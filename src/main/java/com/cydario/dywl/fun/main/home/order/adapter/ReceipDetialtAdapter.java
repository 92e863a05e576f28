/*
 * Shows the waybills of a receipt, one row each. A row holds the waybill number, the shipper name
 * and phone, the expected arrival time, both addresses, and a nested vertical cargo list.
 * CargoAdapter builds that list from the waybill's cargo and its piece and weight totals. Every
 * bind rebuilds the row texts and the nested adapter from the waybill bean at that position.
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
import com.cydario.dywl.fun.main.home.order.mode.ReceiptDetialBean;

import java.util.ArrayList;
import java.util.List;

public class ReceipDetialtAdapter extends RecyclerView.Adapter<ReceipDetialtAdapter.ViewHolder> {
    private List<ReceiptDetialBean.WaybillListBean> list = new ArrayList<>();

    private Context mContext;

    private CargoAdapter adapter;

    onItemClick mOnItemClick;

    /**
     * Keeps the given list by reference, and a null list gives zero rows.
     */
    public ReceipDetialtAdapter(Context mContext, List<ReceiptDetialBean.WaybillListBean> listMoudles) {
        this.list = listMoudles;
        this.mContext = mContext;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params on the row root in the XML are not used
        // when measuring against the list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.receiptdetial_item, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (list != null) {
            ReceiptDetialBean.WaybillListBean listBean = list.get(position);
            holder.tvDetialBillNo.setText(listBean.getWaybillNo());
            // Shipper name and mobile are joined with no separator, so name N and mobile M give
            // "NM".
            holder.tvDetialContent.setText(listBean.getConsigner()+listBean.getConsignerMobile());
            holder.tvDetialDate.setText(listBean.getExpectedArrivalTime());
            holder.tvDetialSend.setText(listBean.getConsignerAddress());
            holder.tvDetialDest.setText(listBean.getConsigneeAddress());

            listBean.isIsGross();
            // A new CargoAdapter is created on every bind, and the field holds only the one for
            // the last bound row. The waybill's total piece count and total weight go in with its
            // cargo list.
            adapter = new CargoAdapter(mContext, listBean.getCargoList(), listBean.getTotalPiece(), listBean.getTotalWeight());
            holder.rcyCargo.setAdapter(adapter);
            adapter.notifyDataSetChanged();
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

    public void setOnItemClick(onItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    public interface onItemClick {
        void setPosition(int item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDetialBillNo)
        TextView tvDetialBillNo;
        @BindView(R.id.tvDetialDate)
        TextView tvDetialDate;
        @BindView(R.id.tvDetialContent)
        TextView tvDetialContent;
        @BindView(R.id.tvDetialSend)
        TextView tvDetialSend;
        @BindView(R.id.tvDetialDest)
        TextView tvDetialDest;
        @BindView(R.id.rcyCargo)
        RecyclerView rcyCargo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The layout manager is set once per holder at creation, because a manager can be
            // attached to only one RecyclerView.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcyCargo.setLayoutManager(linearLayoutManager);
        }
    }
}
