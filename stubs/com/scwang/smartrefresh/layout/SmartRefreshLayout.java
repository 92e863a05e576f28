// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no registry serves.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view. Pulling down while the content is at its top refreshes, pulling up
 * while it is at its bottom loads more (when load-more is enabled); autoRefresh/autoLoadmore do
 * the same without a gesture. A spinner shows until finishRefresh/finishLoadmore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private final ProgressBar spinner;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spinner = new ProgressBar(context);
        spinner.setVisibility(GONE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** Setting a load-more listener turns load-more on. */
    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        enableLoadmore = enableLoadmore || listener != null;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    /** Starts a refresh as a pull-down would; false when one is already running. */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        showSpinner(Gravity.TOP);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more as a pull-up would; false when load-more is off or already running. */
    public boolean autoLoadmore() {
        if (!enableLoadmore || refreshing || loading) {
            return false;
        }
        loading = true;
        showSpinner(Gravity.BOTTOM);
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        spinner.setVisibility(loading ? VISIBLE : GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        loading = false;
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    private void showSpinner(int verticalGravity) {
        if (spinner.getParent() == null) {
            addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        ((LayoutParams) spinner.getLayoutParams()).gravity = verticalGravity | Gravity.CENTER_HORIZONTAL;
        spinner.setVisibility(VISIBLE);
        spinner.requestLayout();
    }

    /** Watches the gesture without taking it from the content, which still scrolls. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 4;
            View content = getChildCount() > 0 ? getChildAt(0) : null;
            if (dy > slop && (content == null || !content.canScrollVertically(-1))) {
                autoRefresh();
            } else if (-dy > slop && (content == null || !content.canScrollVertically(1))) {
                autoLoadmore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
