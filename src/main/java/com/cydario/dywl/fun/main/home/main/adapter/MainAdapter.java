/*
 * Binds a list of MenuItemEntity entries to recycled menu-item views, setting each icon from the
 * entry's resource id and each title from its text. RecyclerView calls onCreateViewHolder to
 * inflate the item layout for each new holder, then onBindViewHolder every time a holder is shown
 * at a position. The click listener installed during binding reads the listener field when the tap
 * happens, so setOnItemClick works whether it is called before or after binding.
 */
package com.cydario.dywl.fun.main.home.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.dotview.bean.MenuItemEntity;

import java.util.List;

/**
 * Home menu grid: an icon over a title for each entry. A tap hands the entry's position to the
 * onItemClick set last, if any.
 */
public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {
    private List<MenuItemEntity> list;
    private Context mContext;
    /**
     * Read on each tap rather than captured at bind time; while it is null, taps are ignored.
     */
    private onItemClick onItemClick;

    public MainAdapter(Context context, List<MenuItemEntity> data) {
        this.mContext = context;
        this.list = data;
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.widget_main_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MenuItemEntity item = list.get(position);
        holder.ivIcon.setImageResource(item.getResId());
        holder.tvTitle.setText(item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // getAdapterPosition is read when the tap happens, not the position passed at
                    // bind time, so the index follows items that moved since binding. It can be
                    // RecyclerView.NO_POSITION (-1) while a layout is pending.
                    onItemClick.setPosition(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid rather than throwing.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.menu_icon);
            tvTitle = (TextView) itemView.findViewById(R.id.menu_title);
        }
    }

    public interface onItemClick {
        void setPosition(int position);
    }
}
