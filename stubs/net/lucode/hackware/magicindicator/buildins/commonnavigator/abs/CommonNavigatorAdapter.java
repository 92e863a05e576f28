// Stand-in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs), which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Makes a CommonNavigator's titles and its indicator. */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
