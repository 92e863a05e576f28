/*
 * Plain holder with getters and setters for one location fix. Coordinates are decimal strings made
 * by String.valueOf(double). The address parts come from reverse geocoding, where LocationUtil
 * stores an empty string for any unknown part. If geocoding fails or finds nothing, the address
 * fields keep their previous values, which are null before the first successful lookup.
 */
package com.cydario.dywl.base.location;

import java.io.Serializable;

/**
 * 一次定位结果：经纬度（字符串，调用方 Double.parseDouble）与逆地理得到的省、市、区、详细地址。
 * LocationUtil 填写后经 EventBus 发给 getEventBus(LocalBean) 的订阅者。
 */
public class LocalBean implements Serializable {

    private String addressLongitude;
    private String addressLatitude;
    private String provinceName;
    private String cityName;
    private String district;
    private String address;

    public String getAddressLongitude() {
        return addressLongitude;
    }

    public void setAddressLongitude(String addressLongitude) {
        this.addressLongitude = addressLongitude;
    }

    public String getAddressLatitude() {
        return addressLatitude;
    }

    public void setAddressLatitude(String addressLatitude) {
        this.addressLatitude = addressLatitude;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
