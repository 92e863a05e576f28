// Stand-in for all-base-adapter's ListView/GridView CommonAdapter (com.mcxtzhang.commonadapter.lvgv), which no registry serves.
package com.mcxtzhang.commonadapter.lvgv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/** ListView/GridView adapter over a list it keeps by reference: one layout per row, bound by convert. */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    private final int layoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    public abstract void convert(ViewHolder holder, T item, int position);

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = convertView != null && convertView.getTag() instanceof ViewHolder
                ? (ViewHolder) convertView.getTag()
                : new ViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }
}
