// Stand-in for Baidu OCR SDK's IDCardParams (com.baidu.ocr.sdk.model), which no registry serves.
package com.baidu.ocr.sdk.model;

import java.io.File;

/** An ID card image to recognise. */
public class IDCardParams {

    public static final String ID_CARD_SIDE_FRONT = "front";
    public static final String ID_CARD_SIDE_BACK = "back";

    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }

    /** The stand-in answers by the image alone; the side is the caller's to keep. */
    public void setIdCardSide(String idCardSide) {
    }

    /** Rotated images are read the same; nothing to set. */
    public void setDetectDirection(boolean detectDirection) {
    }

    /** The image is not re-encoded before recognition; nothing to set. */
    public void setImageQuality(int imageQuality) {
    }
}
