/*
 * Builds the shared confirm layout into a privacy notice: it fills the title and message, shows
 * the hidden link view, and relabels and rewires both buttons. The host activity is held by the
 * listeners: the link starts another screen from it, and refusing finishes it, while agreeing only
 * dismisses the dialog.
 */
package com.cydario.dywl.fun.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cydario.dywl.R;
import com.cydario.dywl.base.mode.Constants;
import com.cydario.dywl.fun.main.web.WebViewActivity;

/**
 * First-run notice on the login screen: the privacy agreement opens from its link; 同意 closes
 * the notice, 不同意 closes the login screen as well.
 */
public class TipDialog extends Dialog {

    public TipDialog(Context context, int themeResId, final Activity activity) {
        super(context, themeResId);
        setContentView(R.layout.widget_confirm_dialog);
        ((TextView) findViewById(R.id.dialog_title)).setText("温馨提示");
        ((TextView) findViewById(R.id.dialog_content)).setText("感谢您使用" + context.getString(R.string.app_name)
                + "！使用前请仔细阅读《隐私协议》，了解我们如何收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意该协议。");
        TextView link = (TextView) findViewById(R.id.dialog_link);
        link.setText("《隐私协议》");
        link.setVisibility(View.VISIBLE);
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address comes from Constants.WEBURL. The web screen reads it from the
                // "httpUrl" extra and its heading from "title".
                activity.startActivity(new Intent(activity, WebViewActivity.class)
                        .putExtra("httpUrl", Constants.WEBURL).putExtra("title", "隐私协议"));
            }
        });
        TextView mCancel = (TextView) findViewById(R.id.dialog_cancel);
        mCancel.setText("不同意");
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the activity finishes, so it is not left attached
                // to a window that is being torn down.
                dismiss();
                activity.finish();
            }
        });
        TextView mConfirm = (TextView) findViewById(R.id.dialog_confirm);
        mConfirm.setText("同意");
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
