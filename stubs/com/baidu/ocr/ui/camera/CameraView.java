// Stand-in for Baidu OCR UI's CameraView constants (com.baidu.ocr.ui.camera), which no registry serves.
package com.baidu.ocr.ui.camera;

/** Error codes CameraNativeHelper.init reports. */
public class CameraView {
    public static final int NATIVE_SOLOAD_FAIL = 10;
    public static final int NATIVE_AUTH_FAIL = 11;
    public static final int NATIVE_INIT_FAIL = 12;
}
