/*
 * Adapter the banner library calls for each slide; the path object goes unchanged to
 * GlideUtils.load.
 */
package com.cydario.dywl.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * 首页轮播图的图片加载（资源 id 或地址，经 Glide）
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtils.load(context, path, imageView);
    }
}
