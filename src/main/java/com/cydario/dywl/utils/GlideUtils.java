/*
 * Thin wrappers around Glide's load-into-view call. loadImage is the string-only form of load.
 */
package com.cydario.dywl.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载（Glide）
 */
public class GlideUtils {

    /**
     * model 为图片地址或资源 id
     */
    public static void load(Context context, Object model, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle, so it stops when the
        // screen is destroyed.
        Glide.with(context).load(model).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }
}
