package com.cydario.dywl.fun.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.cydario.dywl.R;

/**
 * CustomDialog that asks for one value (a route name, a plate number, a mobile) in place of a
 * message: confirm hands the text as typed to the onItemClick, cancel calls its listener; both
 * close the dialog through the caller. The dialog offers no further choice, so the two flags come
 * false.
 */
public class FinanceDialog extends CustomDialog {
    protected final EditText etValue;

    public FinanceDialog(Context context, String title, String hint,
                         View.OnClickListener cancelClickListener, final onItemClick confirmClick,
                         String buttonCancel, String buttonConfirm) {
        super(context, title, null, cancelClickListener, null, buttonCancel, buttonConfirm, -1);
        findViewById(R.id.dialog_content).setVisibility(View.GONE);
        etValue = (EditText) findViewById(R.id.dialog_input);
        etValue.setVisibility(View.VISIBLE);
        etValue.setHint(hint);
        findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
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
