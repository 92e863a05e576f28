/*
 * Shows a modal vehicle-details dialog built from common_vehicle_dialog_layout, with an optional
 * message, number, color, status and ID line and either one or two buttons. The constructors only
 * store values in fields, and onCreate reads them when the dialog is first created, so every value
 * must be set before the dialog is shown. The show field picks the layout: SHOW_ONE hides the
 * confirm button and divider and keeps only the cancel button, while any other value keeps both
 * buttons. The back key and taps outside do not close the dialog, so a button listener or
 * dismiss() has to close it.
 */
package com.cydario.dywl.fun.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cydario.dywl.R;

public class VehicleDialog extends Dialog {
    private String title;
    private String content, number, colors, status, idNo;
    private String buttonConfirm;
    private String buttonCancel;
    private View.OnClickListener confirmClickListener;
    private View.OnClickListener cancelClickListener;
    private static final int SHOW_ONE = 1;
    /**
     * Defaults to 2, so the two-button layout is used unless a constructor stores SHOW_ONE; only
     * the show-taking and single-button constructors touch it.
     */
    private int show = 2;
    /**
     * Only ever compared against -1, so any other value turns the cancel label red; passing 0, for
     * example, still gives red text.
     */
    private int mColor = -1;

    /**
     * Lets the caller choose the mode: with show equal to 1 the confirm listener goes on the
     * hidden confirm button and only the cancel listener can be clicked.
     */
    public VehicleDialog(Context context, String title, String content,
                         View.OnClickListener confirmClickListener, View.OnClickListener cancelClickListener,
                         String buttonConfirm, String buttonCancel, int show, int mColor) {
        super(context, R.style.adilog);
        this.title = title;
        this.content = content;
        this.buttonConfirm = buttonConfirm;
        this.buttonCancel = buttonCancel;
        this.confirmClickListener = confirmClickListener;
        this.cancelClickListener = cancelClickListener;
        this.show = show;
        this.mColor = mColor;
    }

    /**
     * The only constructor that fills number, colors, status and idNo; the others leave them null,
     * so onCreate shows those rows blank.
     */
    public VehicleDialog(Context context, String title, String content,
                         View.OnClickListener confirmClickListener, View.OnClickListener cancelClickListener,
                         String buttonConfirm, String buttonCancel, int mColor, String number, String colors,
                         String status, String idNo) {
        super(context, R.style.adilog);
        this.title = title;
        this.content = content;
        this.buttonConfirm = buttonConfirm;
        this.buttonCancel = buttonCancel;
        this.confirmClickListener = confirmClickListener;
        this.cancelClickListener = cancelClickListener;
        this.mColor = mColor;
        this.number = number;
        this.colors = colors;
        this.status = status;
        this.idNo = idNo;
    }

    /**
     * Leaves cancelClickListener null, so in the two-button layout onCreate falls back to a cancel
     * button that just dismisses.
     */
    public VehicleDialog(Context context, String title, String content,
                         View.OnClickListener confirmClickListener,
                         String buttonConfirm, String buttonCancel, int mColor) {
        super(context, R.style.adilog);
        this.title = title;
        this.content = content;
        this.buttonConfirm = buttonConfirm;
        this.buttonCancel = buttonCancel;
        this.confirmClickListener = confirmClickListener;
        this.mColor = mColor;
    }


    public VehicleDialog(Context context, String title, String content,
                         String buttonConfirm, View.OnClickListener confirmClickListener, int mColor) {
        super(context, R.style.adilog);
        this.title = title;
        this.content = content;
        this.buttonConfirm = buttonConfirm;
        this.confirmClickListener = confirmClickListener;
        // Single-button form. onCreate hides the confirm button in this mode, so the label and
        // listener also go on the visible cancel button.
        this.buttonCancel = buttonConfirm;
        this.cancelClickListener = confirmClickListener;
        show = SHOW_ONE;
        this.mColor = mColor;
    }

    public VehicleDialog(Context context, String title, String content,
                         String buttonConfirm, View.OnClickListener confirmClickListener, String buttonCancel, int mColor) {
        super(context, R.style.adilog);
        this.title = title;
        this.content = content;
        this.buttonConfirm = buttonConfirm;
        this.buttonCancel = buttonCancel;
        this.confirmClickListener = confirmClickListener;
        this.mColor = mColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_vehicle_dialog_layout);
        TextView mContentTV = (TextView) findViewById(R.id.dialog_content);
        TextView mNumberTV = (TextView) findViewById(R.id.dialog_number);
        TextView mColorTV = (TextView) findViewById(R.id.dialog_color);
        TextView mStatusTV = (TextView) findViewById(R.id.dialog_status);
        TextView mIdNumberTV = (TextView) findViewById(R.id.dialog_idnumber);
        TextView mConfirm = (TextView) findViewById(R.id.dialog_confirm);
        TextView mCancel = (TextView) findViewById(R.id.dialog_cancel);
        if (mColor!=-1){
            mCancel.setTextColor(getContext().getResources().getColor(R.color.color_red));
        }

        // Cleared first so these three rows are blank, not showing whatever text the layout
        // defines, when the matching value is empty.
        mNumberTV.setText("");
        mColorTV.setText("");
        mStatusTV.setText("");

        if (!TextUtils.isEmpty(number)) {
            mNumberTV.setText(number);
        }
        if (!TextUtils.isEmpty(colors)) {
            mColorTV.setText(colors);
        }
        if (!TextUtils.isEmpty(status)) {
            mStatusTV.setText(status);
        }
        // Unlike the other rows, the ID row is made visible only here, so an empty idNo leaves it
        // at the visibility the layout gives it.
        if (!TextUtils.isEmpty(idNo)) {
            mIdNumberTV.setText(idNo);
            mIdNumberTV.setVisibility(View.VISIBLE);
        }

        View line = findViewById(R.id.common_dialog_line);
        // An empty message removes the content view with GONE rather than leaving an empty text
        // area.
        if (!TextUtils.isEmpty(content)) {
            mContentTV.setText(content);
        } else {
            mContentTV.setVisibility(View.GONE);
        }

        // Empty or null labels keep the layout's own button text.
        if (!TextUtils.isEmpty(buttonConfirm)) {
            mConfirm.setText(buttonConfirm);
        }
        if (!TextUtils.isEmpty(buttonCancel)) {
            mCancel.setText(buttonCancel);
        }
        // Single-button mode: with a null cancelClickListener the remaining button gets no click
        // listener at all and nothing on screen closes the dialog.
        if (SHOW_ONE == show) {
            line.setVisibility(View.GONE);
            mConfirm.setVisibility(View.GONE);
            if (confirmClickListener != null) {
                mConfirm.setOnClickListener(confirmClickListener);
            }
            if (cancelClickListener != null) {
                mCancel.setOnClickListener(cancelClickListener);
            }
        } else {
            if (confirmClickListener != null) {
                mConfirm.setOnClickListener(confirmClickListener);
            }
            // In the two-button layout the cancel button always does something: a missing listener
            // falls back to dismiss().
            if (cancelClickListener != null) {
                mCancel.setOnClickListener(cancelClickListener);
            } else {
                mCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
            }
        }
        // Runs on each onCreate after the listeners are set, so back-key and outside-touch
        // cancelling are off whichever constructor was used.
        setCanotBackPress();
        setCanceledOnTouchOutside(false);
    }

    public void setCanotBackPress() {
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The listener sees keys before the dialog's own handling; consuming the back
                // key's ACTION_UP stops Dialog from cancelling on back, while ACTION_DOWN and
                // every other key return false and pass through.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                } else
                    return false;
            }
        });
    }

}
