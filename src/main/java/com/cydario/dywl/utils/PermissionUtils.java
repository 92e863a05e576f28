/*
 * Static helpers for Android runtime permissions. They check grants through ContextCompat and,
 * when something is missing, start a request with ActivityCompat whose answer comes back to the
 * activity under the given request code. A false return only means a request was started, not that
 * the user refused.
 */
package com.cydario.dywl.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

public class PermissionUtils {
    public static int DEFAULT_MORE = 100;
    public static int PERMISSION_READ_EXTERNAL_STORAGE = 1;
    public static int PERMISSION_WRITE_EXTERNAL_STORAGE = 2;
    public static int PERMISSION_CAMERA = 3;
    public static int PERMISSION_GPS = 4 ;

    /**
     * Checks one permission and, when it is not granted, requests it as a side effect before
     * returning false.
     */
    public static Boolean havePermission(Activity activity,String permission,int requestCode){
        if (ContextCompat.checkSelfPermission(activity,permission) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(activity,new String[]{permission},requestCode);
            return false;
        }
        return true;
    }
    /**
     * Maps a single grant result value, such as one entry of a permission result array, to true
     * only for PERMISSION_GRANTED.
     */
    public static Boolean isHavePermission(int permission){
        if (permission == PackageManager.PERMISSION_GRANTED){
            return true;
        }else {
            return false;
        }
    }

    public static boolean applyFiltratePermission(Activity activity, String... permissions) {
        // Uses DEFAULT_MORE, 100, as the request code.
        return applyFiltratePermission(activity, DEFAULT_MORE, permissions);
    }

    public static boolean applyFiltratePermission(Activity activity, int requestCode, String... permissions) {
        // Example: with camera granted and storage denied, only storage is requested and false is
        // returned; an empty argument list asks for nothing and returns true.
        ArrayList<String> deniedPermissions = findDeniedPermissions(activity, permissions);
        if (deniedPermissions.size() == 0) {
            return true;
        } else {
            int size = deniedPermissions.size();
            String[] fitallPermissions = new String[size];
            for (int i = 0; i < size; i++) {
                fitallPermissions[i] = deniedPermissions.get(i);
            }
            ActivityCompat.requestPermissions(activity, fitallPermissions, requestCode);
            return false;
        }
    }


    /**
     * 获取请求权限中需要授权的权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static ArrayList<String> findDeniedPermissions(Activity activity, String... permissions) {
        ArrayList<String> needRequestPermissonList = new ArrayList<>();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }
}
