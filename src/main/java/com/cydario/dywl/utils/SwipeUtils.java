/*
 * Gives a pull-to-refresh spinner the three colours it cycles through while it spins.
 */
package com.cydario.dywl.utils;

import android.support.v4.widget.SwipeRefreshLayout;

import com.cydario.dywl.R;

/**
 * 下拉刷新的统一样式
 */
public class SwipeUtils {

    public static void setSwipe(SwipeRefreshLayout swipe) {
        swipe.setColorSchemeResources(R.color.colorPrimary, R.color.color_green, R.color.color_yellow);
    }
}
