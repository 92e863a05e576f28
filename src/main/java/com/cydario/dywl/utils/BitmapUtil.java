/*
 * Decodes a drawable resource at full size through BitmapFactory, which returns null if the
 * resource cannot be decoded.
 */
package com.cydario.dywl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 打印用图片
 */
public class BitmapUtil {

    public static Bitmap returnBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
