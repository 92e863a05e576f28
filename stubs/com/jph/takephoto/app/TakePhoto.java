// Stand-in for TakePhoto's TakePhoto interface (com.jph.takephoto.app), which no registry serves.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;

/**
 * Picks images from the gallery or the camera and hands them to a TakeResultListener. The host
 * activity or fragment forwards onCreate, onSaveInstanceState and onActivityResult to it.
 */
public interface TakePhoto {

    /** Opens the gallery for one image. */
    void onPickFromGallery();

    /** Opens the gallery for up to limit images. */
    void onPickMultiple(int limit);

    /** Opens the camera, which writes the photo to outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Compresses every image handed back from now on; showCompressDialog is accepted for the API, compression runs at once. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
