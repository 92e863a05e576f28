// Stand-in for youth Banner 1.4.x's BannerConfig (com.youth.banner), which no registry serves.
package com.youth.banner;

/** Banner styles and indicator gravities. */
public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}
