// Stand-in for Baidu OCR SDK's OcrRequestParams (com.baidu.ocr.sdk.model), which no registry serves.
package com.baidu.ocr.sdk.model;

import java.io.File;

/** The image to recognise. */
public class OcrRequestParams {

    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }

    /** Other request parameters (such as a licence side): the stand-in answers by the image alone. */
    public void putParam(String key, Object value) {
    }
}
