package com.cydario.dywl.fun.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydario.dywl.R;

/**
 * Asks for one value (a route name, a plate number, a mobile): confirm hands the text as typed to
 * the onItemClick, cancel calls its listener; both close the dialog through the caller. The dialog
 * offers no further choice, so the two flags come false.
 */
public class FinanceDialog extends Dialog {
    protected final EditText etValue;

    public FinanceDialog(Context context, String title, String hint,
                         View.OnClickListener cancelClickListener, final onItemClick confirmClick,
                         String buttonCancel, String buttonConfirm) {
        super(context, R.style.adilog);
        setContentView(R.layout.widget_confirm_dialog);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        findViewById(R.id.dialog_content).setVisibility(View.GONE);
        etValue = (EditText) findViewById(R.id.dialog_input);
        etValue.setVisibility(View.VISIBLE);
        etValue.setHint(hint);
        TextView mCancel = (TextView) findViewById(R.id.dialog_cancel);
        TextView mConfirm = (TextView) findViewById(R.id.dialog_confirm);
        if (!TextUtils.isEmpty(buttonCancel)) {
            mCancel.setText(buttonCancel);
        }
        if (!TextUtils.isEmpty(buttonConfirm)) {
            mConfirm.setText(buttonConfirm);
        }
        mCancel.setOnClickListener(cancelClickListener);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmClick.setValue(etValue.getText().toString(), false, false);
            }
        });
    }

    public interface onItemClick {
        void setValue(String value, boolean equal, boolean isLong);
    }
}
