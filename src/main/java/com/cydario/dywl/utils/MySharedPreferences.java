/*
 * Stores the driver's audit state and a first-launch flag in one private preferences file; each
 * helper opens that file afresh from the Context it is given.
 */
package com.cydario.dywl.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 司机证件审核状态与首次启动标记
 */
public class MySharedPreferences {

    private static final String NAME = "mySharedPreferences";
    private static final String AUDIT_STATE = "auditState";
    private static final String IS_FIRST = "isFirst";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 审核状态："-1" 审核中，"0" 未通过，"1" 已通过
     */
    public static void setAuditState(String auditState, Context context) {
        get(context).edit().putString(AUDIT_STATE, auditState).apply();
    }

    public static String getAuditState(Context context) {
        // An audit state that was never saved reads as "", which matches none of the three values.
        return get(context).getString(AUDIT_STATE, "");
    }

    /**
     * 第一次调用时为 true（首次启动），之后为 false
     */
    public static boolean getIsFirst(Context context) {
        boolean first = get(context).getBoolean(IS_FIRST, true);
        // The flag is cleared on the first read, so a second call returns false.
        if (first) {
            get(context).edit().putBoolean(IS_FIRST, false).apply();
        }
        return first;
    }
}
