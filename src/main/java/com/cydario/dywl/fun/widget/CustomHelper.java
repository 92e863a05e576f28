package com.cydario.dywl.fun.widget;

import android.net.Uri;
import android.os.Environment;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;

import java.io.File;

/**
 * Starts TakePhoto for the photo pickers: compression on (the screens upload getCompressPath()),
 * then the album (type 1, up to limit photos) or the camera (type 2, into a new file).
 */
public class CustomHelper {
    private static final int MAX_SIZE = 100 * 1024;
    private static final int MAX_PIXEL = 800;

    public void onClick(int limit, int type, TakePhoto takePhoto) {
        takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(MAX_SIZE).setMaxPixel(MAX_PIXEL).create(), false);
        if (type == 1) {
            if (limit > 1) {
                takePhoto.onPickMultiple(limit);
            } else {
                takePhoto.onPickFromGallery();
            }
        } else if (type == 2) {
            File file = new File(Environment.getExternalStorageDirectory(), "temp/" + System.currentTimeMillis() + ".jpg");
            file.getParentFile().mkdirs();
            takePhoto.onPickFromCapture(Uri.fromFile(file));
        }
    }
}
