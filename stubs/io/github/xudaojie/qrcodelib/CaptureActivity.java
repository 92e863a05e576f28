// Stand-in for QRCode-Android's CaptureActivity (io.github.xudaojie.qrcodelib), which no registry serves.
package io.github.xudaojie.qrcodelib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Scanner screen. The camera is not emulated: what the scanner reads is the text in the field on
 * this screen, handed to handleResult when 确定 is tapped.
 */
public abstract class CaptureActivity extends Activity {

    private EditText scanned;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        scanned = new EditText(this);
        scanned.setHint("扫描内容");
        screen.addView(scanned);
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleResult(scanned.getText().toString());
            }
        });
        screen.addView(done);
        setContentView(screen);
    }

    /** Called with each scanned text. */
    protected abstract void handleResult(String result);

    /** Scans again from an empty field. */
    protected void restartPreview() {
        scanned.setText("");
    }
}
