/*
 * RecyclerView adapter that shows a list of ImageBeans as thumbnails. Each URL is loaded with
 * GlideUtils, or an add placeholder is shown when the URL is empty. The ViewHolder binds its row
 * views through ButterKnife, and a tap on a row is reported through the onItemClick callback with
 * that row's position. The list passed to the constructor is kept by reference and returned by
 * getList.
 */
package com.cydario.dywl.fun.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.home.order.mode.ImageBean;
import com.cydario.dywl.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：图片展示适配器
 */
public class ImageShowAdapter extends RecyclerView.Adapter<ImageShowAdapter.ViewHolder> {
    /**
     * The constructor replaces this with its argument; a null list is tolerated by getItemCount
     * and onBindViewHolder.
     */
    private List<ImageBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * Assigned through setOnItemClick; the row click handler calls it directly, so it must be set
     * before any row is tapped.
     */
    onItemClick mOnItemClick;
    onItemDelClick mOnItemDelClick;

    public interface onItemClick {
        void setPosition(int position);
    }

    public interface onItemDelClick {
        void setPosition(int position);
    }

    public ImageShowAdapter(Context context, List<ImageBean> list) {
        mContext = context;
        this.list = list;
    }

    public List<ImageBean> getList() {
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.image_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (list != null) {
            // An empty URL marks the add slot: the add icon is shown and ivIcon gets the fixed
            // placeholder drawable.
            if (TextUtils.isEmpty(list.get(position).getIconUrl())) {
                holder.imgAdd.setVisibility(View.VISIBLE);
                holder.llClose.setVisibility(View.GONE);
                holder.ivIcon.setImageResource(R.drawable.addproduct_icon_2);
            } else {
                holder.imgAdd.setVisibility(View.GONE);
                // llClose is hidden in both branches, so no row shows a close control here.
                holder.llClose.setVisibility(View.GONE);
                GlideUtils.load(mContext, list.get(position).getIconUrl(), holder.ivIcon);
            }

        }
        // The callback receives the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(position);
            }
        });
        holder.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgAdd;
        LinearLayout llClose;
        ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            // Hands the row's views to ImageShowAdapter$ViewHolder_ViewBinding, which fills the
            // three fields.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public void setOnItemDelClick(onItemDelClick onItemClick) {
        mOnItemDelClick = onItemClick;
    }
}
