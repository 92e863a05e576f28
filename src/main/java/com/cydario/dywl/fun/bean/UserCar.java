/*
 * Carries one user's account, driver qualification, identity document and vehicle data as plain
 * string properties, so a single object holds both the driver side and the vehicle side of a
 * record. Every field is a String read and written through a matching getter and setter with no
 * checks, conversion or defaults, so null, empty or badly formatted values pass through unchanged.
 * The class is Serializable for transport or storage, and its toString prints only a small subset
 * of the fields.
 */
package com.cydario.dywl.fun.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization identifier is derived from the class
 * structure and changes whenever fields or methods are added or removed.
 */
public class UserCar implements Serializable {

    /**
     * 用户ID
     */
    private String userId;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 用户类型
     */

    private String type;

    /**
     * 驾驶员 ID
     */
    private String chauffeurId;

    /**
     * 从业资格证编码
     */
    private String cardNo;
    /**
     * 从业资格证发证日期
     */
    private String cardGetDate;

    /**
     * Held apart from enterpriseId below; nothing in this class keeps the two values consistent
     * with each other.
     */
    private String enterpriseNo;
    /**
     * 性别
     */
    private String gender;
    /**
     * 证件号码
     */
    private String idNo;
    /**
     * 证件类型
     */
    private String idType;
    /**
     * 身份证人像面
     */
    private String idFrontUrl;
    /**
     * 真实姓名
     */
    private String realName;
    /**
     * 身份证国徽面
     */
    private String idBackUrl;
    /**
     * 从业证人像面
     */
    private String cardImgUrl;

    /**
     * Stored as free text with no range or value check; whatever setCardLevel receives is kept as
     * is.
     */
    private String cardLevel;
    /**
     * 从业证国徽面
     */
    private String cardAuxiliaryImgUrl;
    /**
     * 企业 ID
     */
    private String enterpriseId;
    /**
     * 电话
     */
    private String mobile;

    /**
     * Has no note of its own; like the other license fields it is written only through its setter
     * and is left out of toString.
     */
    private String licenseCardNo;


    /**
     * Kept separate from licenseCardNo above; the class does not link or compare the two.
     */
    private String licenseNo;

    /**
     * Plain text with no format check, so any plate validation must happen before setPlateNo is
     * called.
     */
    private String plateNo;

    /**
     * 行驶证URL
     */
    private String licensePhotoUrl;

    /**
     * 经营许可证编号
     */
    private String vehicleCardNo;
    /**
     * 道路运输证URL
     */
    private String cardPhotoUrl;
    /**
     * 车辆ID
     */
    private String vehicleId;

    /**
     * 车辆审核状态
     */
    private String auditState;

    /**
     * 核定载重（吨）
     */
    private String approvedLoadQuality;

    /**
     * 车高（外廓尺寸高）
     */
    private String exteriorHeight;

    /**
     * 车辆种类键值（轻、重、厢、挂）
     */
    private String vehicleKind;

    /**
     * 车长（外廓尺寸长）
     */
    private String exteriorLength;
    /**
     * 审核状态
     */
    private String licenseAuditState;

    /**
     * 车宽（外廓尺寸宽）
     */
    private String exteriorWidth;
    /**
     * 行驶证车辆类型
     */
    private String licenseVehicleType;

    /**
     * 道路运输从业人员有效期
     */
    private String cardTerm;

    /**
     * Held apart from cardNo; this class does not tie the qualification number to the card number.
     */
    private String qualificationNo;

    /**
     * Like cardGetDate and cardTerm, this date is a String, so its format depends on the caller
     * and any comparison is textual rather than by calendar date.
     */
    private String cardStartDate;
    /**
     * 总质量
     */
    private String totalQuality;

    /**
     * Accessors are grouped in a different order from the field declarations, so look them up by
     * name rather than position.
     */
    public String getVehicleId() {
        return vehicleId;
    }

    public String getLicenseCardNo() {
        return licenseCardNo;
    }

    public void setLicenseCardNo(String licenseCardNo) {
        this.licenseCardNo = licenseCardNo;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * auditState and licenseAuditState are two independent values; setting one never updates the
     * other.
     */
    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public String getLicenseAuditState() {
        return licenseAuditState;
    }

    public void setLicenseAuditState(String licenseAuditState) {
        this.licenseAuditState = licenseAuditState;
    }

    public String getCardLevel() {
        return cardLevel;
    }

    public void setCardLevel(String cardLevel) {
        this.cardLevel = cardLevel;
    }


    /**
     * Returns the vehicle type as written to the license field, independent of vehicleKind below.
     */
    public String getLicenseVehicleType() {
        return licenseVehicleType;
    }

    public void setLicenseVehicleType(String licenseVehicleType) {
        this.licenseVehicleType = licenseVehicleType;
    }

    public String getChauffeurId() {
        return chauffeurId;
    }

    public void setChauffeurId(String chauffeurId) {
        this.chauffeurId = chauffeurId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCardGetDate() {
        return cardGetDate;
    }

    public void setCardGetDate(String cardGetDate) {
        this.cardGetDate = cardGetDate;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getEnterpriseNo() {
        return enterpriseNo;
    }

    public void setEnterpriseNo(String enterpriseNo) {
        this.enterpriseNo = enterpriseNo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdFrontUrl() {
        return idFrontUrl;
    }

    public void setIdFrontUrl(String idFrontUrl) {
        this.idFrontUrl = idFrontUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdBackUrl() {
        return idBackUrl;
    }

    public void setIdBackUrl(String idBackUrl) {
        this.idBackUrl = idBackUrl;
    }

    public String getCardImgUrl() {
        return cardImgUrl;
    }

    public void setCardImgUrl(String cardImgUrl) {
        this.cardImgUrl = cardImgUrl;
    }

    public String getCardAuxiliaryImgUrl() {
        return cardAuxiliaryImgUrl;
    }

    public void setCardAuxiliaryImgUrl(String cardAuxiliaryImgUrl) {
        this.cardAuxiliaryImgUrl = cardAuxiliaryImgUrl;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getLicensePhotoUrl() {
        return licensePhotoUrl;
    }

    public void setLicensePhotoUrl(String licensePhotoUrl) {
        this.licensePhotoUrl = licensePhotoUrl;
    }

    public String getVehicleCardNo() {
        return vehicleCardNo;
    }

    public void setVehicleCardNo(String vehicleCardNo) {
        this.vehicleCardNo = vehicleCardNo;
    }

    public String getCardPhotoUrl() {
        return cardPhotoUrl;
    }

    public void setCardPhotoUrl(String cardPhotoUrl) {
        this.cardPhotoUrl = cardPhotoUrl;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    /**
     * Dimensions come back as the exact text that was set, with no unit or number conversion;
     * callers must parse them before doing arithmetic.
     */
    public String getExteriorWidth() {
        return exteriorWidth;
    }

    public void setExteriorWidth(String exteriorWidth) {
        this.exteriorWidth = exteriorWidth;
    }

    public String getExteriorLength() {
        return exteriorLength;
    }

    public void setExteriorLength(String exteriorLength) {
        this.exteriorLength = exteriorLength;
    }

    public String getExteriorHeight() {
        return exteriorHeight;
    }

    public void setExteriorHeight(String exteriorHeight) {
        this.exteriorHeight = exteriorHeight;
    }

    /**
     * Total mass is text as well, so compare it numerically only after parsing.
     */
    public String getTotalQuality() {
        return totalQuality;
    }

    public void setTotalQuality(String totalQuality) {
        this.totalQuality = totalQuality;
    }

    /**
     * The approved load is held as a String, so ordering without parsing is lexicographic: "10"
     * sorts before "9" because '1' is less than '9'.
     */
    public String getApprovedLoadQuality() {
        return approvedLoadQuality;
    }

    public void setApprovedLoadQuality(String approvedLoadQuality) {
        this.approvedLoadQuality = approvedLoadQuality;
    }

    /**
     * Validity term is returned untouched; no check that it falls after cardStartDate.
     */
    public String getCardTerm() {
        return cardTerm;
    }

    public void setCardTerm(String cardTerm) {
        this.cardTerm = cardTerm;
    }

    public String getQualificationNo() {
        return qualificationNo;
    }

    public void setQualificationNo(String qualificationNo) {
        this.qualificationNo = qualificationNo;
    }

    public String getCardStartDate() {
        return cardStartDate;
    }

    public void setCardStartDate(String cardStartDate) {
        this.cardStartDate = cardStartDate;
    }

    /**
     * Returns the raw kind key; this class keeps no list of allowed keys, so any string is
     * accepted by the setter.
     */
    public String getVehicleKind() {
        return vehicleKind;
    }

    public void setVehicleKind(String vehicleKind) {
        this.vehicleKind = vehicleKind;
    }

    @Override
    public String toString() {
        // Builds a text form from only three fields, userName, mobile and cardImgUrl; the value of
        // cardImgUrl is printed under every other label, and identity numbers, dates and vehicle
        // fields do not appear in the output.
        return "UserCar{" +
                "allInPayFlag=" + cardImgUrl +
                ", withDrawConId='" + cardImgUrl + '\'' +
                ", userNo='" + cardImgUrl + '\'' +
                ", sysAccount='" + cardImgUrl + '\'' +
                ", withDrawAuthFlag=" + cardImgUrl +
                ", userName='" + userName + '\'' +
                ", pic='" + cardImgUrl + '\'' +
                ", tlSignFlag=" + cardImgUrl +
                ", tlBindPhone=" + cardImgUrl +
                ", mobile='" + mobile + '\'' +
                ", sysAccountName='" + cardImgUrl + '\'' +
                '}';
    }
}
