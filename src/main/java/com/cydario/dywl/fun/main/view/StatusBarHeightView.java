/*
 * A LinearLayout that reserves the height of the system status bar, read once at construction from
 * the platform dimension status_bar_height. In mode 0, the default, it measures itself to exactly
 * that height. In mode 1, read from its XML attribute, it measures normally and adds the height as
 * top padding so its children sit below the status bar.
 */
package com.cydario.dywl.fun.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cydario.dywl.R;

public class StatusBarHeightView extends LinearLayout {

    private int statusBarHeight;

    private int type = 0;  //0作为默认, 就是setMeasuredDimension  1作为演示就padding top

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Below KitKat the height is 0. From KitKat on it stays 0 only when the platform has no
        // such resource.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0;
        }
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            type = a.getInt(0, 0);
            a.recycle();
        }
        // Padding is applied once here, so any top padding set in XML is replaced by the status
        // bar height while the other three sides are kept.
        if(type == 1){
            setPadding(getPaddingLeft() , statusBarHeight , getPaddingRight() ,getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Mode 0 ignores the height spec and the children's sizes, taking the default width and
        // the status bar height as its own.
        if (type == 0) {
            int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            setMeasuredDimension(width, statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
