/*
 * Reads and writes string values in named private SharedPreferences files. The instance methods
 * take the file name on each call and keep the last preferences object and editor in public
 * fields. The static pair stores a single play-state string under key playState in file PLAY.
 */
package com.cydario.dywl.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class SharePreferenceUtil {
    private static final String PLAY = "PLAY";
    private static final String PLAY1 = "PLAY1";
    public Editor spEditor;
    public SharedPreferences sp;
    public Context mContext;

    public SharePreferenceUtil(Context context) {
        mContext = context;
    }

    /**
     * 存储
     */
    public void savePreference(String spName, String key, String value) {
        spEditor = mContext.getSharedPreferences(spName, Context.MODE_PRIVATE)
                .edit();
        spEditor.putString(key, value);
        // commit writes synchronously on the calling thread; its boolean result is ignored.
        spEditor.commit();
    }

    /**
     * 取值
     */
    public String getPreference(String spName, String key) {
        sp = mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // A missing key yields an empty string, the same value returned when no preferences object
        // is available.
        if (null != sp)
            return sp.getString(key, "");
        else
            return "";
    }

    /**
     * 删除
     */
    public void removePreference(String spName, String key) {
        sp = mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (null != sp)
            sp.edit().remove(key).commit();
    }



    public static String getPlayState(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PLAY, Context.MODE_PRIVATE);
        String playstate = sp.getString("playState", "");
        return playstate;
    }

    public static void savePlay(Context context, String result) {
        SharedPreferences sp = context.getSharedPreferences(PLAY, Context.MODE_PRIVATE);
        Editor edit = sp.edit();
        edit.putString("playState", result);
        edit.commit();
    }

}
