package com.cydario.dywl.fun.widget;

import android.content.Context;
import android.text.InputType;
import android.view.View;

/**
 * Asks for a number (a freight quote, a sub-waybill count) the way FinanceDialog asks for a text;
 * confirm hands it to the onItemClick with both flags false.
 */
public class CustomSourceDialog extends FinanceDialog {

    public CustomSourceDialog(Context context, String title, String hint,
                              View.OnClickListener cancelClickListener, final onItemClick confirmClick,
                              String buttonCancel, String buttonConfirm) {
        super(context, title, hint, cancelClickListener, new FinanceDialog.onItemClick() {
            @Override
            public void setValue(String value, boolean a, boolean b) {
                confirmClick.setValue(value, a, b);
            }
        }, buttonCancel, buttonConfirm);
        etValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public interface onItemClick {
        void setValue(String value, boolean a, boolean b);
    }
}
