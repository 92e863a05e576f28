/*
 * Writes error-level log lines under one fixed tag.
 */
package com.cydario.dywl.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {

    private static final String TAG = "dywl";

    public static void e(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.e(TAG, String.valueOf(msg));
    }
}
