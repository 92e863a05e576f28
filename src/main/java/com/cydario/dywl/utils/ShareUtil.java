/*
 * Hands an image Uri to the system chooser so that the user picks the app that receives it.
 */
package com.cydario.dywl.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 系统分享
 */
public class ShareUtil {

    public static void shareImage(Context context, Uri uri, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
