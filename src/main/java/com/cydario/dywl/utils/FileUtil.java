/*
 * Returns the same pic.jpg path in the app's files directory on every call. The file itself is not
 * created here.
 */
package com.cydario.dywl.utils;

import android.content.Context;

import java.io.File;

/**
 * 证件拍照与识别共用的图片文件（在应用私有目录，每次拍照覆盖）
 */
public class FileUtil {

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
