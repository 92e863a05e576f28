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
import com.cydario.dywl.fun.main.home.order.mode.AcquireQueryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Display-only list of cargo lines: name, piece count, weight in kg and volume in cubic metres. No
 * view in a row gets a click listener.
 */
public class SJCargoAdapter extends RecyclerView.Adapter<SJCargoAdapter.ViewHolder> {

    private Context mContext;
    private List<AcquireQueryBean.SubIndentVOBean.CargoVOListBean> list = new ArrayList<>();

    public SJCargoAdapter(Context context, List<AcquireQueryBean.SubIndentVOBean.CargoVOListBean> mList) {
        this.list = mList;
        mContext = context;
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with a null parent, so layout params on the item root are not taken
        // from the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cargo_item, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (list != null) {
            AcquireQueryBean.SubIndentVOBean.CargoVOListBean bean = list.get(position);
            holder.tvCargo.setText("货物：" + bean.getCargoName());
            // Values are joined into the text as returned. A getter that returns null therefore
            // shows the text "null", for example "货物件数:null件".
            holder.tvCargoPnt.setText("货物件数:" + bean.getPiece() + "件");
            holder.tvWeight.setText("货物重量:" + bean.getWeight() + "kg");
            holder.tvVolume.setText("货物体积:" + bean.getVol() + "m³");
        }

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
        @BindView(R.id.tvCargo)
        TextView tvCargo;// 货物

        @BindView(R.id.tvCargoPnt)
        TextView tvCargoPnt;// 货物件数

        @BindView(R.id.tvWeight)
        TextView tvWeight;//货物重量

        @BindView(R.id.tvVolume)
        TextView tvVolume;//货物体积


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onItemClick {

        void setPosition(int index);
    }
}
