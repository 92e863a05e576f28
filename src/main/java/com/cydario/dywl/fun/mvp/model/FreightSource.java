/*
 * Describes one freight source as read-only data with getters only, passed whole between screens
 * through Java serialization. Quantities, prices, times and coordinates are all kept as Strings,
 * so any arithmetic on them first has to parse them, and a missing value reads as null. The two
 * pricing codes differ in type: pricingType is a nullable Integer, while billingType is a
 * primitive int.
 */
package com.cydario.dywl.fun.mvp.model;

import java.io.Serializable;

/**
 * Freight source (货源) offered to a driver, with the appointment it has for him
 * (appointRecordId). Passed to SourceDetialActivity as the Serializable extra "bean".
 */
public class FreightSource implements Serializable {

    //货源ID
    private String id;
    //货源编号
    private String fsNo;
    //预约记录ID
    private String appointRecordId;
    //托运人
    private String shipperName;
    //货物名称
    private String cargoName;
    //重量
    private String weight;
    //体积
    private String vol;
    //件数
    private String piece;
    //发货人
    private String consigner;
    //发货人手机
    private String consignerMobile;
    //发货人电话
    private String consignerPhone;
    //发货地址 省/市/区/详细
    private String consignerAddress;
    //发货地纬度
    private String consignerLatitude;
    //发货地经度
    private String consignerLongitude;
    //收货人
    private String consignee;
    //收货人手机
    private String consigneeMobile;
    //收货人电话
    private String consigneePhone;
    //收货地址 省/市/区/详细
    private String consigneeAddress;
    //预计装货时间
    private String expectStartTime;
    //预计到达时间
    private String expectEndTime;
    //车辆类型
    private String vehicleKind;
    //计价方式 1一口价 其他报价
    private Integer pricingType;
    //计费方式 1按单价 其他按总价
    private int billingType;
    //单价
    private String price;
    //总价
    private String amount;
    //单位
    private String unitType;
    //是否已报价
    private boolean isBidded;

    public String getId() {
        return id;
    }

    public String getFsNo() {
        return fsNo;
    }

    public String getAppointRecordId() {
        return appointRecordId;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getCargoName() {
        return cargoName;
    }

    public String getWeight() {
        return weight;
    }

    public String getVol() {
        return vol;
    }

    public String getPiece() {
        return piece;
    }

    public String getConsigner() {
        return consigner;
    }

    public String getConsignerMobile() {
        return consignerMobile;
    }

    public String getConsignerPhone() {
        return consignerPhone;
    }

    public String getConsignerAddress() {
        return consignerAddress;
    }

    /**
     * Latitude and longitude are strings that must be parsed to numbers before use as a position;
     * null means no coordinate was given.
     */
    public String getConsignerLatitude() {
        return consignerLatitude;
    }

    public String getConsignerLongitude() {
        return consignerLongitude;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getExpectStartTime() {
        return expectStartTime;
    }

    public String getExpectEndTime() {
        return expectEndTime;
    }

    public String getVehicleKind() {
        return vehicleKind;
    }

    /**
     * Returns an Integer that is null when no pricing type was filled; comparing it with == 1 then
     * unboxes null and throws NullPointerException.
     */
    public Integer getPricingType() {
        return pricingType;
    }

    /**
     * An int, so an unfilled billing type reads 0, which falls into the total-price case of the
     * field comment.
     */
    public int getBillingType() {
        return billingType;
    }

    /**
     * price and amount both come as strings, and billingType decides which of the two applies.
     */
    public String getPrice() {
        return price;
    }

    public String getAmount() {
        return amount;
    }

    public String getUnitType() {
        return unitType;
    }

    /**
     * Reads false when the bid flag was not filled.
     */
    public boolean isBidded() {
        return isBidded;
    }
}
