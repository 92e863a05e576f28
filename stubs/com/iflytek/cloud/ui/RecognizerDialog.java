// Stand-in for iFlytek MSC's RecognizerDialog (com.iflytek.cloud.ui), a speech service no registry serves.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain dictation stand-in: no microphone is read. What the dialog "hears" is the text typed in
 * its field; 确定 hands it to the listener as one last dictation result and closes the dialog.
 */
public class RecognizerDialog extends Dialog {

    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        final EditText heard = new EditText(context);
        heard.setHint("请说话");
        Button done = new Button(context);
        done.setText("确定");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onResult(new RecognizerResult(result(heard.getText().toString())), true);
                }
            }
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(heard);
        content.addView(done);
        setContentView(content);
        if (initListener != null) {
            initListener.onInit(0);
        }
    }

    /** Engine settings (language, accent, silence limits, result type); the typed text needs none. */
    public void setParameter(String key, String value) {
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    private static String result(String text) {
        try {
            return new JSONObject().put("sn", 1).put("ls", true)
                    .put("ws", new JSONArray().put(new JSONObject()
                            .put("cw", new JSONArray().put(new JSONObject().put("w", text)))))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
