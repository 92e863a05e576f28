package com.cydario.dywl.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow around a content view, built by PopupWindowBuilder. The content is measured when the
 * window is created, so getHeight() is known before it shows (to place it above an anchor). A tap
 * outside or Back closes it.
 */
public class CustomPopWindow {
    private PopupWindow mPopupWindow;
    private int mHeight;

    private CustomPopWindow(View contentView) {
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(true);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mHeight = contentView.getMeasuredHeight();
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public int getHeight() {
        return mHeight;
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private View mContentView;

        /**
         * The content view brings its own context; the one given here is not needed.
         */
        public PopupWindowBuilder(Context context) {
        }

        public PopupWindowBuilder setView(View contentView) {
            this.mContentView = contentView;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(mContentView);
        }
    }
}
