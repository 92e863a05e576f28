// Stand-in for IndicatorSeekBar's SizeUtils (com.warkiz.widget), which no registry serves.
package com.warkiz.widget;

import android.content.Context;

public class SizeUtils {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
