// Stand-in for Baidu OCR UI's CameraActivity (com.baidu.ocr.ui.camera), a camera device no registry serves.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Plain camera stand-in: 拍照 saves a frame (a plain grey picture) as JPEG to the output file and
 * returns RESULT_OK with the content type it was started with. Back cancels.
 */
public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button shoot = new Button(this);
        shoot.setText("拍照");
        shoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        setContentView(shoot);
    }

    private void takePicture() {
        Bitmap frame = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        try {
            FileOutputStream out = new FileOutputStream(getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH));
            try {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Toast.makeText(this, "保存照片失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE)));
        finish();
    }
}
