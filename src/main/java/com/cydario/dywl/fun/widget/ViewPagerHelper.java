/*
 * Forwards a ViewPager's scroll, selection and scroll-state callbacks unchanged to a
 * MagicIndicator so the indicator tracks the pager as it is swiped.
 */
package com.cydario.dywl.fun.widget;

import android.support.v4.view.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPagerHelper {
    /**
     * Adds a listener and never removes one, so calling bind twice on the same pager forwards each
     * event twice.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
