/*
 * Holds one map point, a longitude and a latitude that stay fixed once constructed.
 */
package com.cydario.dywl.fun.map;

/**
 * 经纬度
 */
public class LngLat {

    private final double longitude;
    private final double latitude;

    /**
     * Longitude comes before latitude here, so arguments passed in the other order silently swap
     * the coordinates.
     */
    public LngLat(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
