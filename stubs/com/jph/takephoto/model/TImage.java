// Stand-in for TakePhoto's TImage model (com.jph.takephoto.model), which no registry serves.
package com.jph.takephoto.model;

import java.io.Serializable;

/** One chosen image: the file it came from and, once compressed, the smaller file to upload. */
public class TImage implements Serializable {

    private final String originalPath;
    private String compressPath;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public static TImage of(String originalPath) {
        return new TImage(originalPath);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    /** Null unless compression was enabled (TakePhoto.onEnableCompress) before the pick. */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
