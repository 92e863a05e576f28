package com.cydario.dywl.fun.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cydario.dywl.R;

/**
 * Confirm dialog: title, message, cancel and confirm. The buttons only call their listeners, which
 * close the dialog themselves. The last argument: 1 shows the confirm button alone; a colour
 * resource (R.color.*) colours the confirm text; any other value (-1, 2) shows both buttons as
 * they are.
 */
public class CustomDialog extends Dialog {
    private static final int SHOW_ONE = 1;
    private static final int SHOW_TWO = 2;

    public CustomDialog(Context context, String title, String content,
                        View.OnClickListener cancelClickListener, View.OnClickListener confirmClickListener,
                        String buttonCancel, String buttonConfirm, int num) {
        super(context, R.style.adilog);
        setContentView(R.layout.widget_confirm_dialog);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        ((TextView) findViewById(R.id.dialog_content)).setText(content);
        TextView mCancel = (TextView) findViewById(R.id.dialog_cancel);
        TextView mConfirm = (TextView) findViewById(R.id.dialog_confirm);
        // Empty labels keep the layout's 取消 / 确定.
        if (!TextUtils.isEmpty(buttonCancel)) {
            mCancel.setText(buttonCancel);
        }
        if (!TextUtils.isEmpty(buttonConfirm)) {
            mConfirm.setText(buttonConfirm);
        }
        mCancel.setOnClickListener(cancelClickListener);
        mConfirm.setOnClickListener(confirmClickListener);
        if (num == SHOW_ONE) {
            mCancel.setVisibility(View.GONE);
        } else if (num > SHOW_TWO) {
            mConfirm.setTextColor(context.getResources().getColor(num));
        }
    }
}
