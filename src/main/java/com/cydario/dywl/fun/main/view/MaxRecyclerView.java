/*
 * A RecyclerView whose height is measured to fit every item, so the whole list is laid out at its
 * full content height.
 */
package com.cydario.dywl.fun.main.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 想要完全显示RecyclerView需要设为最大
 */
public class MaxRecyclerView extends RecyclerView {
    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST with Integer.MAX_VALUE >> 2 lets the height grow to whatever the items need. The
        // shift keeps the size inside the bits a MeasureSpec leaves for size, because the top two
        // bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
