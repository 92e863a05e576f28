// Stand-in for youth Banner 1.4.x's Transformer (com.youth.banner), which no registry serves.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Page-change animations for Banner.setBannerAnimation. */
public class Transformer {

    /** Pages slide as a plain ViewPager moves them. */
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
