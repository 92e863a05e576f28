// Stand-in for all-base-adapter's ListView/GridView ViewHolder (com.mcxtzhang.commonadapter.lvgv), which no registry serves.
package com.mcxtzhang.commonadapter.lvgv;

import android.view.View;

/** Holds one inflated row of a CommonAdapter, kept as the row view's tag for reuse. */
public class ViewHolder {

    private final View convertView;

    ViewHolder(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    public View getConvertView() {
        return convertView;
    }
}
