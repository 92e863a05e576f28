/*
 * Clips each frame of the image to a circle before the normal ImageView drawing runs, so the
 * bitmap, scale type and padding are handled as usual inside the clip.
 */
package com.cydario.dywl.fun.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形头像: an ImageView whose picture is clipped to the largest circle that fits the view.
 */
public class EaseImageView extends AppCompatImageView {
    private final Path circle = new Path();

    public EaseImageView(Context context) {
        super(context);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        circle.reset();
        // For a 200 by 120 view this is a circle of radius 60 centred at (100, 60).
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // The clip must be set before super.onDraw, or the picture is drawn unclipped.
        canvas.clipPath(circle);
        super.onDraw(canvas);
    }
}
