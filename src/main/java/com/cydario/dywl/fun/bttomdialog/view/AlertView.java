package com.cydario.dywl.fun.bttomdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydario.dywl.R;

/**
 * Action sheet (rows at the bottom of the screen, the cancel row apart) or centred alert. The rows
 * are the destructive texts (red) and then the others, numbered from 0 in that order; a tap closes
 * the sheet and hands the listener this AlertView and the row's position, or -1 for cancel.
 */
public class AlertView {

    public enum Style {
        ActionSheet,
        Alert
    }

    private static final int CANCELPOSITION = -1;

    private final Dialog dialog;
    private final OnItemClickListener2 onItemClickListener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        dialog = new Dialog(context, R.style.adilog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.widget_alert_view, null);
        setText((TextView) root.findViewById(R.id.alert_title), title);
        setText((TextView) root.findViewById(R.id.alert_msg), msg);
        LinearLayout rows = (LinearLayout) root.findViewById(R.id.alert_rows);
        int position = 0;
        for (String[] texts : new String[][]{destructive, others}) {
            if (texts == null) {
                continue;
            }
            for (String text : texts) {
                TextView row = (TextView) inflater.inflate(R.layout.widget_alert_row, rows, false);
                row.setText(text);
                if (texts == destructive) {
                    row.setTextColor(context.getResources().getColor(R.color.color_red));
                }
                setPick(row, position++);
                rows.addView(row);
            }
        }
        TextView cancelView = (TextView) root.findViewById(R.id.alert_cancel);
        if (setText(cancelView, cancel)) {
            setPick(cancelView, CANCELPOSITION);
        }
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(style == Style.ActionSheet ? Gravity.BOTTOM : Gravity.CENTER);
    }

    /**
     * Shows text, or hides the view when there is none; returns whether it shows.
     */
    private static boolean setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return !TextUtils.isEmpty(text);
    }

    private void setPick(View view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onItemClickListener.onItemClick(AlertView.this, position);
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
