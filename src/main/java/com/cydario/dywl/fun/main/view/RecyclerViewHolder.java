/*
 * ViewHolder for RecyclerView rows that looks up each child view by id once and caches it. It also
 * offers shortcuts to set text, text colour and an image resource.
 */
package com.cydario.dywl.fun.main.view;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private View mItemView;
    /**
     * Cache of child views keyed by resource id, filled lazily by getView.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
        this.mItemView = itemView;
    }

    public View getItemView() {
        return mItemView;
    }

    /**
     * The first call for an id runs findViewById and stores the result; later calls return the
     * cached view. The cast to T is unchecked, so the caller's target type must match the real
     * view class or a ClassCastException occurs at the assignment.
     */
    public <T extends View> T getView(int resId) {
        View v = mViews.get(resId);
        if (v == null) {
            v = mItemView.findViewById(resId);
            mViews.put(resId, v);
        }
        return (T) v;
    }

    public void setText(int resId, String text) {
        TextView tv = getView(resId);
        tv.setText(text);
    }
    public void setTextColor(int resId, int color) {
        TextView tv = getView(resId);
        tv.setTextColor(color);
    }

    public void setImageResource(int imageViewResId, int resId) {
        ImageView imageView = getView(imageViewResId);
        imageView.setImageResource(resId);
    }

}
