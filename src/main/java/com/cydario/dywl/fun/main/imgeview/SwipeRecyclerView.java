package com.cydario.dywl.fun.main.imgeview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that holds the photo grids of the detail and feedback screens (ImageAdapter with a
 * GridLayoutManager, set by the screens).
 */
public class SwipeRecyclerView extends RecyclerView {
    public SwipeRecyclerView(Context context) {
        super(context);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
