/*
 * Shows a list of image cells. An entry with an empty icon URL acts as an add slot, and any other
 * entry shows its picture, loaded through GlideUtils, with a close area. Taps on an add slot go to
 * onItemClick and taps on the close area go to onItemDelClick, each with the row position, so both
 * listeners must be set before the user can tap. The type passed to the constructor picks the
 * placeholder icon and the cell background.
 */
package com.cydario.dywl.fun.main.home.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.home.order.mode.ImageBean;
import com.cydario.dywl.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片列表适配器
 *
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private Context mContext;

    onItemClick mOnItemClick;


    onItemDelClick mOnItemDelClick;
    private List<ImageBean> list = new ArrayList<>();

    /**
     * Type 1 gives the addproduct_icon_2 placeholder on a white background; any other value gives
     * addproduct_icon on app_bgcolor.
     */
    private int mType = 1;

    public ImageAdapter(Context context, List<ImageBean> data, int type) {
        this.mContext = context;
        this.list = data;
        this.mType = type;
    }

    /**
     * Returns the same list the adapter displays, so changes made through it appear once the
     * caller notifies the adapter.
     */
    public List<ImageBean> getList() {
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the cell take its layout parameters
        // from the RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.image_items, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (null != list) {
            // An empty or null URL marks an add slot, and its close area is hidden so the slot
            // offers no delete.
            if (TextUtils.isEmpty(list.get(position).getIconUrl())) {
                holder.imgAdd.setVisibility(View.VISIBLE);
                holder.llClose.setVisibility(View.GONE);
                if (mType == 1)
                    holder.ivIcon.setImageResource(R.drawable.addproduct_icon_2);
                else
                    holder.ivIcon.setImageResource(R.mipmap.addproduct_icon);
            } else {
                holder.imgAdd.setVisibility(View.GONE);
                holder.llClose.setVisibility(View.VISIBLE);
                GlideUtils.load(mContext, list.get(position).getIconUrl(), holder.ivIcon);
            }

            // The background depends only on the type, not on whether the cell holds a picture.
            if (mType == 1)
                holder.imglayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            else
                holder.imglayout.setBackgroundColor(mContext.getResources().getColor(R.color.app_bgcolor));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cell showing a picture ignores taps, so only add slots report one. The URL is
                // checked at tap time, so the result follows what the list holds at that index
                // then.
                if (TextUtils.isEmpty(list.get(position).getIconUrl())) {
                    mOnItemClick.setPosition(position);
                }
            }
        });

        holder.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close area is visible only on picture cells, so deletes are reported only
                // for them.
                mOnItemDelClick.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgAdd)
        ImageView imgAdd;
        @BindView(R.id.llClose)
        LinearLayout llClose;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.imglayout)
        RelativeLayout imglayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(onItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    /**
     * Set this before picture cells are tapped, since the close handler calls it without a null
     * check.
     */
    public void setOnItemDelClick(onItemDelClick mOnItemDelClick) {
        this.mOnItemDelClick = mOnItemDelClick;
    }

    public interface onItemDelClick {
        void setPosition(int position);
    }

    public interface onItemClick {
        void setPosition(int position);
    }
}
