// Stand-in for TakePhoto's TResult model (com.jph.takephoto.model), which no registry serves.
package com.jph.takephoto.model;

import java.util.ArrayList;

/** The images one pick or capture handed back. */
public class TResult {

    private final ArrayList<TImage> images;

    private TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public static TResult of(ArrayList<TImage> images) {
        return new TResult(images);
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
