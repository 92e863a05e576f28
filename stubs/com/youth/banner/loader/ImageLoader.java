// Stand-in for youth Banner 1.4.x's ImageLoader (com.youth.banner.loader), which no registry serves.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Puts one banner image (whatever object the app passed to setImages) into its ImageView. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
