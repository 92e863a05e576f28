/*
 * Checks mobile numbers against one pattern and masks them for display. CheckoutPhone adds a toast
 * naming the reason for a rejection.
 */
package com.cydario.dywl.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号：校验与打码显示
 */
public class MobileUtil {

    /**
     * 11 位，1 开头，第二位 3-9
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String mobile) {
        // Null gives false. Spaces, a leading + or a country code make the number fail.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 138****5678；不是 11 位时原样返回
     */
    public static String getStarMobile(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        // Keeps the first 3 and last 4 digits and masks the middle 4.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * 校验手机号，不通过时提示原因
     */
    public static boolean CheckoutPhone(Context context, String mobile) {
        // Empty input and a malformed number get different toasts, and only the second case runs
        // the pattern.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast("请输入手机号");
            return false;
        }
        if (!isMobile(mobile)) {
            ToastUtils.showToast("手机号有误");
            return false;
        }
        return true;
    }
}
