// Stand-in for RxTools' RxDeviceTool (com.vondear.rxtools), which no registry serves.
package com.vondear.rxtools;

import android.os.Build;

public class RxDeviceTool {

    /** The device maker, e.g. "Xiaomi". */
    public static String getBuildMANUFACTURER() {
        return Build.MANUFACTURER;
    }

    /** The device model, e.g. "MI 8". */
    public static String getBuildBrandModel() {
        return Build.MODEL;
    }
}
