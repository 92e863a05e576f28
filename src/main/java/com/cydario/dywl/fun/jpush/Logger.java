package com.cydario.dywl.fun.jpush;

import android.util.Log;

/**
 * Log wrapper of the scan results in the home fragments.
 */
public class Logger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
