/*
 * Wraps LocationManager for a quick fix. startLocation reports the newest last-known location from
 * the enabled providers at once, then asks the best enabled provider for updates on the main
 * looper. onLocationChanged removes this listener's updates, so normally one fresh fix follows.
 * Each fix overwrites the one shared LocalBean. A new thread then reverse-geocodes the fix and
 * posts that same instance on the default EventBus.
 */
package com.cydario.dywl.base.location;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 通过系统 LocationManager 取设备位置：startLocation 先用最近一次已知位置，再等一次新的定位。
 * 每次得到位置都填进 getData() 的 LocalBean（经纬度，再在后台线程逆地理出省市区地址）并经 EventBus 发出；
 * 还没有定位时 getData() 的经纬度为空。
 */
public class LocationUtil implements LocationListener {

    private final Context context;
    private final LocalBean data = new LocalBean();

    public LocationUtil(Activity activity) {
        // The application context keeps the listener registered with LocationManager from holding
        // the activity.
        this.context = activity.getApplicationContext();
    }

    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = null;
            // getProviders(true) lists only enabled providers, and the fix with the largest
            // getTime wins: gps at 1000 ms and network at 5000 ms picks network.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            if (last != null) {
                onLocationChanged(last);
            }
            // Empty Criteria accept any enabled provider; null means none is enabled, so only a
            // last-known fix, if any, is reported.
            String provider = manager.getBestProvider(new Criteria(), true);
            if (provider != null) {
                // A minimum time and distance of 0 ask for the first fix as soon as possible; the
                // main looper delivers callbacks on the UI thread.
                manager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // 没有定位权限：不定位
            e.printStackTrace();
        }
    }

    public LocalBean getData() {
        return data;
    }

    @Override
    public void onLocationChanged(final Location location) {
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        // Coordinates are written at once on the calling thread, before geocoding, so getData()
        // has them even if the lookup later fails.
        data.setAddressLongitude(String.valueOf(location.getLongitude()));
        data.setAddressLatitude(String.valueOf(location.getLatitude()));
        // 逆地理要等网络，不在主线程做；做完再发出
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Without a Geocoder backend, only the coordinates change and the bean is still
                // posted.
                if (Geocoder.isPresent()) {
                    try {
                        // Locale.CHINA asks for names in Chinese, and only the first match is
                        // used.
                        List<Address> list = new Geocoder(context, Locale.CHINA)
                                .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (list != null && !list.isEmpty()) {
                            Address address = list.get(0);
                            data.setProvinceName(text(address.getAdminArea()));
                            data.setCityName(text(address.getLocality()));
                            data.setDistrict(text(address.getSubLocality()));
                            data.setAddress(text(address.getAddressLine(0)));
                        }
                    } catch (IOException e) {
                        // On an I/O failure the bean is still posted below, with the new
                        // coordinates and the previous address.
                        e.printStackTrace();
                    }
                }
                // Posted from this background thread, so subscribers that touch views need
                // ThreadMode.MAIN.
                EventBus.getDefault().post(data);
            }
        }).start();
    }

    /**
     * Turns null Address parts into empty strings, so fields from a successful lookup are never
     * null.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
