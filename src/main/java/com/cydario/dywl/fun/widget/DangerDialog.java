package com.cydario.dywl.fun.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.cydario.dywl.R;

/**
 * Warning dialog whose message and buttons the caller fills in before or after show(). A colour
 * resource other than -1 colours the confirm text.
 */
public class DangerDialog extends Dialog {
    private TextView tvMessage;
    private TextView dialog_confirm;
    private TextView dialog_cancel;

    public DangerDialog(Context context, int themeResId, int colorRes) {
        super(context, themeResId);
        setContentView(R.layout.widget_confirm_dialog);
        tvMessage = (TextView) findViewById(R.id.dialog_content);
        dialog_confirm = (TextView) findViewById(R.id.dialog_confirm);
        dialog_cancel = (TextView) findViewById(R.id.dialog_cancel);
        if (colorRes != -1) {
            dialog_confirm.setTextColor(context.getResources().getColor(colorRes));
        }
    }

    public TextView getTvMessage() {
        return tvMessage;
    }

    public TextView getDialog_confirm() {
        return dialog_confirm;
    }

    public TextView getDialog_cancel() {
        return dialog_cancel;
    }
}
