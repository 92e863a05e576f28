/*
 * Application subclass that keeps process-wide static state: the context returned by getApp, and a
 * registry of open activities. BaseActivity.onCreate fills the registry and onDestroy empties it.
 * finishAllActivity finishes every registered activity that is not already finishing and then
 * clears the list; this is how logout closes the app's screens. onCreate also starts Bugly and
 * requests an OCR access token, logging any failure.
 */
package com.cydario.dywl.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.tencent.bugly.Bugly;
import com.cydario.dywl.base.mode.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：保存全局 Context 与打开的界面；启动 Bugly（升级检查）与百度 OCR（证件识别的 token）
 */
public class MyApplicationLike extends Application {

    private static MyApplicationLike app;
    /**
     * Kept in creation order; the contains check in addActivity keeps each activity in it once.
     */
    private static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Beta.checkUpgrade() on the home screens needs Bugly started.
        Bugly.init(this, Constants.app_id, false);
        // The card screens' camera (CameraNativeHelper) works with the licence of an initialised OCR.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
            }

            @Override
            public void onError(OCRError error) {
                Log.e("MyApplicationLike", "OCR token: " + error.getMessage());
            }
        }, this);
    }

    public static Context getApp() {
        return app;
    }

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAllActivity() {
        // finish() does not run onDestroy synchronously, so removeActivity cannot change the list
        // during this loop; clear() empties it, and the later removeActivity calls find nothing.
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
