/*
 * Runs iFlytek voice dictation through its built-in recognizer dialog and writes the recognised
 * text into one EditText. The constructor registers the SDK with an app id, and startSpeechDialog
 * starts a session. Each partial result is stored by its "sn" value in insertion order, all stored
 * parts are joined into the field, and the Integer 100001 is posted on the default EventBus after
 * every result.
 */
package com.cydario.dywl.utils;

import android.content.Context;
import android.widget.EditText;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 科大讯飞 识别语音
 */

public class XFYyUtil  {

    /**
     * Both references are held for the object's lifetime: the context builds dialogs, and the
     * EditText receives every result.
     */
    private Context context;
    private EditText edtxt;

    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    public XFYyUtil(Context context, EditText edtxt) {
        this.context = context;
        this.edtxt = edtxt;
        // SpeechUtility must exist before any RecognizerDialog is created, so each instance sets
        // it up once, at construction.
        initSpeech();
    }

    private void initSpeech() {
        SpeechUtility.createUtility(context, "appid=YOUR_APP_ID");
    }

    /**
     * 显示听写对话框
     */
    public void startSpeechDialog() {
        // Clearing first keeps text from a previous session out of the new one, because onResult
        // rebuilds the field from the whole map.
        mIatResults.clear();
        RecognizerDialog mDialog = new RecognizerDialog(context,new MyInitListener());
        mDialog.setParameter("params", null);
        mDialog.setParameter("language", "zh_cn");
        mDialog.setParameter("accent", "mandarin");
        mDialog.setParameter("vad_bos", "10000");
        mDialog.setParameter("asr_ptt", "0");
        mDialog.setParameter("vad_eos", "3000");//3秒判断这段语音是否说完。
        // Results must be JSON, because onResult reads the "sn" field with JSONObject.
        mDialog.setParameter("result_type", "json");
        mDialog.setListener(new MyRecognizerDialogListener());
        mDialog.show();
    }

    /**
     * 听写监听器
     */
    class MyRecognizerDialogListener implements RecognizerDialogListener {
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            String resultString = results.getResultString();
            System.out.println(" 没有解析的 :" + resultString);
            String results2 = JsonParser.parseIatResult(resultString);

            System.out.println(" 解析后的 :" + results2);
            String sn = null;
            try {
                // If parsing fails, sn stays null and the text is stored under a null key, which
                // LinkedHashMap allows, so later unparsable results overwrite each other.
                JSONObject json_sn = new JSONObject(results.getResultString());
                sn = json_sn.optString("sn");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            mIatResults.put(sn, results2);

            // The map iterates in insertion order, so parts appear in arrival order; a repeated sn
            // replaces its part in place instead of appending.
            StringBuffer resultBuffer = new StringBuffer();
            for (String key : mIatResults.keySet()) {
                resultBuffer.append(mIatResults.get(key));
            }

            String result = resultBuffer.toString();
            edtxt.setText(result);
            // Moves the cursor to the end of the new text so further typing appends.
            edtxt.setSelection(edtxt.length());
            EventBus.getDefault().post(100001);
        }

        @Override
        public void onError(SpeechError speechError) {
        }
    }

    /**
     * 初始化监听器
     */
    class MyInitListener implements InitListener{
        @Override
        public void onInit(int code) {
            // Any code other than 0 is a failed initialisation and shows a toast; the dialog is
            // not closed here.
            if (code != 0) {
                ToastUtils.showToast("初始化失败 ");
            }
        }
    }

}
