// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs), which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/** The mark under the titles of a CommonNavigator (a View), which follows the pager. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /** The title views, in order, whose bounds the mark is drawn under. */
    void onPositionDataProvide(List<View> titleViews);
}
