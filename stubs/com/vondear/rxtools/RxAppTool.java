// Stand-in for RxTools' RxAppTool (com.vondear.rxtools), which no registry serves.
package com.vondear.rxtools;

import android.content.Context;
import android.content.pm.PackageManager;

public class RxAppTool {

    /** The app's versionName, or null when the package cannot be read. */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
