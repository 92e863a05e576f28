/*
 * Draws a triangle marker over a row of equal-width title views. setPageTitle builds the titles,
 * setViewPagerWithIndicator links a pager, and both use select() to set alphas and snap the
 * marker. While the pager scrolls, its listener updates the fractional position and redraws, and
 * dispatchDraw paints the triangle after the titles from that position.
 */
package com.cydario.dywl.fun.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of page titles over a ViewPager: a tap on a title shows its page, and a small triangle at
 * the bottom edge sits under the current title, following the pager as it scrolls.
 */
public class ViewPagerTriangleIndicator extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();
    private ViewPager viewPager;
    /** Current page plus the scroll offset towards the next one. */
    private float position;

    public ViewPagerTriangleIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerTriangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
    }

    public void setPageTitle(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            // A copy of i for the click listener, which needs a final value.
            final int page = i;
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setTextColor(Color.WHITE);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setPadding(0, dp(12), 0, dp(16));
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(page);
                    }
                }
            });
            // Zero width with weight 1 gives every title the same width, which dispatchDraw relies
            // on when it divides the width by the child count.
            addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Rebuilding the titles resets the highlight and the marker to the first page.
        select(0);
    }

    public void setViewPagerWithIndicator(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int page, float offset, int offsetPixels) {
                // Page 1 scrolled halfway gives 1.5, which puts the marker on the border between
                // the second and third titles.
                position = page + offset;
                invalidate();
            }

            @Override
            public void onPageSelected(int page) {
                select(page);
            }
        });
        // Syncs the marker with whatever page the pager already shows, since no scroll callback
        // fires until the user moves it.
        select(pager.getCurrentItem());
    }

    private void select(int page) {
        position = page;
        for (int i = 0; i < getChildCount(); i++) {
            // Unselected titles are dimmed to 60% opacity.
            getChildAt(i).setAlpha(i == page ? 1f : 0.6f);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getChildCount() == 0) {
            return;
        }
        float tab = getWidth() / (float) getChildCount();
        // Centre of the tab at position: a 900-pixel row with 3 titles gives 300-pixel tabs, so
        // position 1 puts the apex at x 450.
        float x = tab * (position + 0.5f);
        float half = dp(8);
        triangle.reset();
        // The base is 16 dp wide on the bottom edge and the apex points up by 8 dp.
        triangle.moveTo(x - half, getHeight());
        triangle.lineTo(x, getHeight() - half);
        triangle.lineTo(x + half, getHeight());
        triangle.close();
        canvas.drawPath(triangle, paint);
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 8 dp at density 2.75 is 22.0, which stays 22.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
