/*
 * The horizontal scroll offset is the only open/closed state: 0 is closed and menuWidth() is fully
 * open. onMeasure and onLayout place the content and then each menu child in one row from x 0, so
 * raising scrollX slides the menus into view. onInterceptTouchEvent takes over a gesture once it
 * passes the touch slop, and onTouchEvent follows the finger. On release it gives the Scroller a
 * settle target, which computeScroll applies frame by frame.
 */
package com.cydario.dywl.fun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List row with a swipe menu: the first child is the row's content and fills the row; the other
 * children are menu buttons laid out past its right edge, as tall as the content. Swiping left
 * reveals them, swiping right or tapping the open row hides them again.
 */
public class SwipeMenuLayout extends ViewGroup {
    private final int touchSlop;
    private final Scroller scroller;
    /**
     * downX is where the gesture began and is used for the slop test; lastX is the previous finger
     * position and is used for scroll deltas.
     */
    private float downX, lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /** Closes the menu at once, without animation (the row is about to be rebound). */
    public void quickClose() {
        // Stopping the Scroller first keeps computeScroll from moving the row again after the
        // jump.
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    /**
     * Total width of all children after the first, which is the largest scroll offset allowed.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At least one child is required; the first child sets the row's height.
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? content.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = content.getMeasuredHeight();
        // The content is measured twice: first to learn its height, then again at exactly the
        // row's width and that height.
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        for (int i = 1; i < getChildCount(); i++) {
            // Menu buttons keep their own width but are forced to the content's height.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children sit edge to edge, so the menus start at the row's right edge, outside the
            // visible area until scrolled.
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            dragging = false;
            // A new touch halts any settle animation so the row stays where the finger caught it.
            scroller.forceFinished(true);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            startDrag(ev.getX());
        }
        // True only after the finger has moved horizontally past the slop. From then on the events
        // come to onTouchEvent and taps on the children are cancelled.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(x - downX) > touchSlop) {
                    startDrag(x);
                }
                if (dragging) {
                    // A leftward finger movement raises scrollX, clamped to 0 to menuWidth(). With
                    // a 300-pixel menu at scrollX 280, a 40-pixel move left gives 320, which is
                    // held at 300.
                    scrollTo(Math.max(0, Math.min(menuWidth(), getScrollX() + (int) (lastX - x))), 0);
                    lastX = x;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A drag snaps to whichever end is nearer; a tap on an open row closes it.
                int end = dragging && getScrollX() > menuWidth() / 2 ? menuWidth() : 0;
                // With a 300-pixel menu, a drag released at scrollX 160 passes the 150 midpoint
                // and animates to 300. A release at 140, or any tap, animates to 0.
                scroller.startScroll(getScrollX(), 0, end - getScrollX(), 0);
                invalidate();
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDrag(float x) {
        dragging = true;
        lastX = x;
        // Stops the parent list from taking the gesture as a vertical scroll while the row is
        // being swiped.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void computeScroll() {
        // Called during each redraw. invalidate() requests the next frame until the Scroller
        // reports it has finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }
}
