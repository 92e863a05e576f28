/*
 * A QR-code scan screen built on the library's CaptureActivity that hands the scanned text back to
 * the activity that started it.
 */
package com.cydario.dywl.fun.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.cydario.dywl.R;

import io.github.xudaojie.qrcodelib.CaptureActivity;

public class SimpleCaptureActivity extends CaptureActivity {

    protected Activity mActivity = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void handleResult(String result) {
        // An empty scan shows a toast and restarts the camera preview so the user can try again.
        // Otherwise the trimmed text goes back under the key qrCodeString with RESULT_OK, and the
        // screen closes.
        if (TextUtils.isEmpty(result)) {
            Toast.makeText(mActivity, R.string.scan_failed, Toast.LENGTH_SHORT).show();
            restartPreview();
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("qrCodeString", result.trim());
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
