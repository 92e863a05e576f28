package com.cydario.dywl.fun.bttomdialog.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydario.dywl.R;

import java.util.List;

/**
 * Rows of the vehicle-kind picker (lv_choose_vehicle): one text each. The list is kept by
 * reference, so row positions are those of the list last handed in.
 */
public class AlertVehicAdapter extends BaseAdapter {
    private List<String> list;

    public AlertVehicAdapter(List<String> list) {
        this.list = list;
    }

    /**
     * Shows another list, e.g. the rows matching a search.
     */
    public void notifyData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_vehicle_row, parent, false));
        row.setText(list.get(position));
        return row;
    }
}
