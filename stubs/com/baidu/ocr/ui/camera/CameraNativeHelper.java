// Stand-in for Baidu OCR UI's CameraNativeHelper (com.baidu.ocr.ui.camera), which no registry serves.
package com.baidu.ocr.ui.camera;

import android.content.Context;

/** The camera's native quality check: there is no native library to load, so init never fails. */
public class CameraNativeHelper {

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
    }

    public static void release() {
    }

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }
}
