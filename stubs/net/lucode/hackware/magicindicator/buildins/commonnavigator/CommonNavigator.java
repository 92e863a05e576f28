// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator.buildins.commonnavigator), which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles from the adapter with the adapter's indicator over them. In adjust mode the
 * titles share the width equally. The selected page survives notifyDataSetChanged, which makes
 * the titles and indicator again.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private int selected;
    private final List<View> titles = new ArrayList<>();
    private IPagerIndicator indicator;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        removeAllViews();
        titles.clear();
        if (adapter == null) {
            return;
        }
        // Titles sit in a plain row that never scrolls, whereas outside adjust mode the library
        // puts them in a horizontal scroll view.
        LinearLayout row = new LinearLayout(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titles.add(title);
            row.addView(title, adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            indicator.onPositionDataProvide(titles);
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onPageSelected(Math.min(selected, Math.max(titles.size() - 1, 0)));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the indicator hears the scroll here; the library also tells each title how far it
        // is entering or leaving.
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        for (int i = 0; i < titles.size(); i++) {
            if (i == position) {
                ((IPagerTitleView) titles.get(i)).onSelected(i, titles.size());
            } else {
                ((IPagerTitleView) titles.get(i)).onDeselected(i, titles.size());
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    /**
     * The state is dropped here; the library passes it on to its indicator.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
