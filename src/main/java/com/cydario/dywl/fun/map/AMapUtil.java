/*
 * Computes great-circle distances in metres with the haversine formula on a sphere of radius 6,371
 * km.
 */
package com.cydario.dywl.fun.map;

/**
 * 地图计算
 */
public class AMapUtil {

    /**
     * Mean Earth radius in metres; every result scales directly with it.
     */
    private static final double EARTH_RADIUS = 6371000;

    /**
     * 两点间的球面直线距离（米）；有一点为 null（如还没有定位）时为 0
     */
    public static double calculateLineDistance(LngLat start, LngLat end) {
        if (start == null || end == null) {
            return 0;
        }
        double lat1 = Math.toRadians(start.getLatitude());
        double lat2 = Math.toRadians(end.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.getLongitude() - start.getLongitude());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Example: two points on one meridian, 1 degree of latitude apart, give 2·R·asin(sin
        // 0.5°), about 111,195 m.
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
    }
}
