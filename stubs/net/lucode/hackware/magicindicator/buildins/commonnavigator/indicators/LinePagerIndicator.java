// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators), which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

/**
 * A line along the bottom under the selected title, moving with the pager's scroll. By default it
 * spans the title; in MODE_WRAP_CONTENT only the title's text.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private int mode;
    private List<View> titles;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setColors(Integer... colors) {
        // Only the first colour is used; the library blends from one page's colour to the next as
        // the pager scrolls.
        paint.setColor(colors[0]);
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        titles = titleViews;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles == null || position >= titles.size()) {
            return;
        }
        float[] from = bounds(titles.get(position));
        float[] to = position + 1 < titles.size() ? bounds(titles.get(position + 1)) : from;
        float left = from[0] + (to[0] - from[0]) * offset;
        float right = from[1] + (to[1] - from[1]) * offset;
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }

    private float[] bounds(View title) {
        float left = title.getLeft();
        float right = title.getRight();
        // Any other mode spans the whole title, so the library's fixed-width MODE_EXACTLY is not
        // kept here.
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            float width = text.getPaint().measureText(text.getText().toString());
            float centre = (left + right) / 2;
            left = centre - width / 2;
            right = centre + width / 2;
        }
        return new float[]{left, right};
    }
}
