/*
 * A driver record with two halves. The id, audit, load and vehicle fields have only getters, so
 * their values come from deserialized responses and never from Java code. Most ID-card and licence
 * fields have only setters: the form fills them, and they leave only when the object is
 * serialized. realName, mobile, type and idNo can be both set and read. Because the class is
 * Serializable, both halves travel together in an Intent extra.
 */
package com.cydario.dywl.carrier.model;

import java.io.Serializable;

/**
 * Driver (chauffeur) of an enterprise: the rows of the driver pickers, the driver of a vehicle
 * (VehicleApiVO) and the form the licence/ID card screens fill before they post it on EventBus.
 * Passed on as the Serializable extra "driverbean".
 */
public class ChauffeurVO implements Serializable {

    //司机ID
    private String chauffeurId;
    //真实姓名
    private String realName;
    //手机号
    private String mobile;
    //审核状态 1通过 0不通过 其他审核中
    private int subAuditState;
    //核定载质量
    private String approvedLoadQuality;
    //核定载方
    private String approvedLoadVolume;
    //司机来源
    private String chauffeurSourceName;
    //是否共享
    private boolean isShare;
    //车牌号
    private String plateNo;
    //车辆ID
    private String vehicleId;
    //车辆类型
    private String vehicleKind;
    //车辆种类
    private String vehicleType;
    //表单步骤：身份证页 "2"，驾驶证页 "3"
    private String type;
    //性别 1男 0女
    private int gender;
    //民族
    private String nation;
    //住址
    private String address;
    //出生日期
    private String birthday;
    //身份证号
    private String idNo;
    //身份证人像面
    private String idFrontUrl;
    //身份证国徽面
    private String idBackUrl;
    //身份证签发机关
    private String identityCardSigningOrganization;
    //身份证有效期限
    private String identityCardTermValidity;
    //驾驶证号
    private String cardNo;
    //驾驶证姓名
    private String cardOwnerName;
    //驾驶证发证机关
    private String cardOrganization;
    //初次领证日期
    private String cardGetDate;
    //驾驶证有效期限
    private String cardTermValidity;
    //准驾车型
    private int cardLevel;
    //证件类型
    private int cardType;
    //驾驶证照片
    private String cardImgUrl;

    /**
     * There is no setter, so only deserialization fills the id; a record built by the form returns
     * null here.
     */
    public String getChauffeurId() {
        return chauffeurId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * A value that is never filled stays at the int default 0, which reads as 不通过 rather than
     * under review.
     */
    public int getSubAuditState() {
        return subAuditState;
    }

    public String getApprovedLoadQuality() {
        return approvedLoadQuality;
    }

    public String getApprovedLoadVolume() {
        return approvedLoadVolume;
    }

    public String getChauffeurSourceName() {
        return chauffeurSourceName;
    }

    /**
     * The getter keeps the field's name isShare, so bean-style tools would see a property called
     * share.
     */
    public boolean isShare() {
        return isShare;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleKind() {
        return vehicleKind;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    /**
     * type is a String, so a check against "2" or "3" needs equals. It stays null until setType is
     * called or a response carries it.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * An unset gender stays 0, which reads as female, so the form has to set it explicitly for a
     * male driver.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdNo() {
        return idNo;
    }

    /**
     * idNo is the one identity-card field with a getter as well, so code can read back the number
     * the form stored.
     */
    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdFrontUrl(String idFrontUrl) {
        this.idFrontUrl = idFrontUrl;
    }

    public void setIdBackUrl(String idBackUrl) {
        this.idBackUrl = idBackUrl;
    }

    public void setIdentityCardSigningOrganization(String identityCardSigningOrganization) {
        this.identityCardSigningOrganization = identityCardSigningOrganization;
    }

    public void setIdentityCardTermValidity(String identityCardTermValidity) {
        this.identityCardTermValidity = identityCardTermValidity;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardOwnerName(String cardOwnerName) {
        this.cardOwnerName = cardOwnerName;
    }

    public void setCardOrganization(String cardOrganization) {
        this.cardOrganization = cardOrganization;
    }

    public void setCardGetDate(String cardGetDate) {
        this.cardGetDate = cardGetDate;
    }

    public void setCardTermValidity(String cardTermValidity) {
        this.cardTermValidity = cardTermValidity;
    }

    /**
     * cardLevel and cardType have no value mapping in this class; when never set they stay 0.
     */
    public void setCardLevel(int cardLevel) {
        this.cardLevel = cardLevel;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    /**
     * The photo fields hold URL strings, not image data, and each setter stores whatever string it
     * receives.
     */
    public void setCardImgUrl(String cardImgUrl) {
        this.cardImgUrl = cardImgUrl;
    }
}
