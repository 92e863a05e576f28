/*
 * Throttles clicks across the app. It returns true and records the time only when at least 1000 ms
 * have passed since the last accepted click: accepted at T, false at T+400, true at T+1000.
 */
package com.cydario.dywl.fun.main.view;

public class checkClick {
    private static long mOldClickTime;
    private static final long CLICK_DELAY = 1000;

    public static boolean isClickEvent() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - mOldClickTime < CLICK_DELAY) {
            return false;
        }
        mOldClickTime = currentTime;
        return true;
    }
}
