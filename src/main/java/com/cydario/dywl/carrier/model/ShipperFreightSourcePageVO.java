/*
 * Carries one row of a shipper's freight-source list between layers as a mutable bean: the
 * source's cargo and pricing, the consigner's and consignee's contacts, addresses and coordinates,
 * cargo size, and the waybill and driver linked to it. Each setter stores its argument unchanged
 * and most getters return the field as stored. The exceptions are getAmount and
 * getInvoiceAgentProfitRatio, which give zero in place of null. dispatchState starts at -1 rather
 * than null. invoiceAgentProfitRatio is a public field, so code reading it directly gets null
 * where the getter would give zero.
 */
package com.cydario.dywl.carrier.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 货主货源列表VO
 */
public class ShipperFreightSourcePageVO implements Serializable {
    // 货源主键id
    private String id;
    // 货源编号
    private String fsNo;
    // 货名
    private String cargoName;
    // 货主id
    private String shipperId;
    // 货主类型
    private Integer shipperType;
    // 货主名称
    private String shipperName;
    // 计价方式
    private Integer pricingType;
    // 计价单位
    private Integer unitType;
    // 含税单价
    private BigDecimal price;
    // 含税合计(运费)
    private BigDecimal amount;
    // 发布时间
    private String publishTime;
    // 预约接单开始时间
    private String negotiateBeginTime;
    // 预约接单结束时间
    private String negotiateEndTime;
    // 期望装货开始时间
    private String expectStartTime;
    // 期望装货结束时间
    private String expectEndTime;
    // 发货人
    private String consigner;
    // 发货地址
    private String consignerAddress;
    // 发货地址区域编码
    private String consignerAddressDivisionNo;
    // 发货单位/个人
    private String consignerOrg;
    // 发货人手机号
    private String consignerMobile;
    // 证件号码
    private String consignerIdNo;
    // 证件类型
    private Integer consignerIdType;
    // 发货人电话
    private String consignerPhone;
    // 发货地址经度
    private String consignerLongitude;
    // 发货地址纬度
    private String consignerLatitude;
    // 收货人
    private String consignee;
    // 收货地址
    private String consigneeAddress;
    // 收货地址区域编码
    private String consigneeAddressDivisionNo;
    // 收货单位/个人
    private String consigneeOrg;
    // 收货人手机号
    private String consigneeMobile;
    // 收货人电话
    private String consigneePhone;
    // 收货地址经度
    private String consigneeLongitude;
    // 收货地址纬度
    private String consigneeLatitude;
    // 件数
    private String piece;
    // 长
    private String length;
    // 宽
    private String width;
    // 高
    private String height;
    // 货物重量
    private String weight;
    // 货物体积
    private String vol;
    // 清算方式
    private Integer clearingWay;
    // 计费方式
    private Integer billingType;
    // 运单状态
    private Integer waybillState;
    // 司机姓名
    private String chauffeurName;
    // 车牌号
    private String plateNo;
    // 司机手机号
    private String chauffeurMobile;
    // 运单号
    private String waybillNo;
    // 派单状态
    private Integer dispatchState = -1;
    // 代开发票人服务费率
    public BigDecimal invoiceAgentProfitRatio;
    // 应付金额
    private String payeeShould;

    /**
     * Returns the key exactly as set; no default exists, so it is null until setId runs.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFsNo() {
        return fsNo;
    }

    public void setFsNo(String fsNo) {
        this.fsNo = fsNo;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getShipperId() {
        return shipperId;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    /**
     * The shipper type is a raw integer code; nothing here maps codes to meanings or limits their
     * range, and null passes through.
     */
    public Integer getShipperType() {
        return shipperType;
    }

    public void setShipperType(Integer shipperType) {
        this.shipperType = shipperType;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    /**
     * pricingType and unitType are kept separately, and this class does not check that the two
     * codes fit together.
     */
    public Integer getPricingType() {
        return pricingType;
    }

    public void setPricingType(Integer pricingType) {
        this.pricingType = pricingType;
    }

    public Integer getUnitType() {
        return unitType;
    }

    public void setUnitType(Integer unitType) {
        this.unitType = unitType;
    }

    /**
     * Unlike getAmount, this getter has no zero fallback, so a caller doing price.multiply(...) on
     * an unset price throws a NullPointerException.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getAmount() {
        // A missing total is reported as zero, so list totals and sums over rows can call add
        // without null checks.
        if (amount == null) {
            // The zero built here has scale 0, so BigDecimal.equals treats it as different from an
            // amount of 0.00; compare with compareTo when testing for zero.
            return BigDecimal.valueOf(0);
        }
        return amount;
    }

    /**
     * Null is accepted and stored; only the getter masks it, so the stored state still records
     * that no amount was set.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * All time fields are plain strings: no format is parsed or enforced, and nothing checks that
     * a begin time falls before its matching end time.
     */
    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getNegotiateBeginTime() {
        return negotiateBeginTime;
    }

    public void setNegotiateBeginTime(String negotiateBeginTime) {
        this.negotiateBeginTime = negotiateBeginTime;
    }

    public String getNegotiateEndTime() {
        return negotiateEndTime;
    }

    public void setNegotiateEndTime(String negotiateEndTime) {
        this.negotiateEndTime = negotiateEndTime;
    }

    public String getExpectStartTime() {
        return expectStartTime;
    }

    public void setExpectStartTime(String expectStartTime) {
        this.expectStartTime = expectStartTime;
    }

    public String getExpectEndTime() {
        return expectEndTime;
    }

    public void setExpectEndTime(String expectEndTime) {
        this.expectEndTime = expectEndTime;
    }

    public String getConsigner() {
        return consigner;
    }

    public void setConsigner(String consigner) {
        this.consigner = consigner;
    }

    public String getConsignerAddress() {
        return consignerAddress;
    }

    public void setConsignerAddress(String consignerAddress) {
        this.consignerAddress = consignerAddress;
    }

    /**
     * The area code for the consigner's address is stored as text, so leading zeros are kept as
     * given.
     */
    public String getConsignerAddressDivisionNo() {
        return consignerAddressDivisionNo;
    }

    public void setConsignerAddressDivisionNo(String consignerAddressDivisionNo) {
        this.consignerAddressDivisionNo = consignerAddressDivisionNo;
    }

    public String getConsignerOrg() {
        return consignerOrg;
    }

    public void setConsignerOrg(String consignerOrg) {
        this.consignerOrg = consignerOrg;
    }

    public String getConsignerMobile() {
        return consignerMobile;
    }

    public void setConsignerMobile(String consignerMobile) {
        this.consignerMobile = consignerMobile;
    }

    public String getConsignerIdNo() {
        return consignerIdNo;
    }

    public void setConsignerIdNo(String consignerIdNo) {
        this.consignerIdNo = consignerIdNo;
    }

    public Integer getConsignerIdType() {
        return consignerIdType;
    }

    public void setConsignerIdType(Integer consignerIdType) {
        this.consignerIdType = consignerIdType;
    }

    public String getConsignerPhone() {
        return consignerPhone;
    }

    public void setConsignerPhone(String consignerPhone) {
        this.consignerPhone = consignerPhone;
    }

    /**
     * Longitude and latitude are strings, so any numeric range check or parsing must happen in the
     * caller.
     */
    public String getConsignerLongitude() {
        return consignerLongitude;
    }

    public void setConsignerLongitude(String consignerLongitude) {
        this.consignerLongitude = consignerLongitude;
    }

    public String getConsignerLatitude() {
        return consignerLatitude;
    }

    public void setConsignerLatitude(String consignerLatitude) {
        this.consignerLatitude = consignerLatitude;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public String getConsigneeAddressDivisionNo() {
        return consigneeAddressDivisionNo;
    }

    public void setConsigneeAddressDivisionNo(String consigneeAddressDivisionNo) {
        this.consigneeAddressDivisionNo = consigneeAddressDivisionNo;
    }

    public String getConsigneeOrg() {
        return consigneeOrg;
    }

    public void setConsigneeOrg(String consigneeOrg) {
        this.consigneeOrg = consigneeOrg;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getConsigneeLongitude() {
        return consigneeLongitude;
    }

    public void setConsigneeLongitude(String consigneeLongitude) {
        this.consigneeLongitude = consigneeLongitude;
    }

    public String getConsigneeLatitude() {
        return consigneeLatitude;
    }

    public void setConsigneeLatitude(String consigneeLatitude) {
        this.consigneeLatitude = consigneeLatitude;
    }

    /**
     * The piece count and the dimension, weight and volume fields are strings, and their units are
     * not fixed by this class.
     */
    public String getPiece() {
        return piece;
    }

    public void setPiece(String piece) {
        this.piece = piece;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    /**
     * clearingWay and billingType are separate integer codes, and neither is defaulted or
     * validated.
     */
    public Integer getClearingWay() {
        return clearingWay;
    }

    public void setClearingWay(Integer clearingWay) {
        this.clearingWay = clearingWay;
    }

    public Integer getBillingType() {
        return billingType;
    }

    public void setBillingType(Integer billingType) {
        this.billingType = billingType;
    }

    /**
     * The waybill fields describe the waybill tied to this source; they may be null when the row
     * has none.
     */
    public Integer getWaybillState() {
        return waybillState;
    }

    public void setWaybillState(Integer waybillState) {
        this.waybillState = waybillState;
    }

    public String getChauffeurName() {
        return chauffeurName;
    }

    public void setChauffeurName(String chauffeurName) {
        this.chauffeurName = chauffeurName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getChauffeurMobile() {
        return chauffeurMobile;
    }

    public void setChauffeurMobile(String chauffeurMobile) {
        this.chauffeurMobile = chauffeurMobile;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Returns -1 while no dispatch state has been set, so callers can tell "never assigned" from a
     * real code. After setDispatchState(null), this returns null because there is no fallback.
     */
    public Integer getDispatchState() {
        return dispatchState;
    }

    /**
     * Overwrites the -1 default; passing null clears it to null instead of restoring -1.
     */
    public void setDispatchState(Integer dispatchState) {
        this.dispatchState = dispatchState;
    }

    /**
     * Reads the public field, and the null check that follows applies only to callers who use this
     * getter.
     */
    public BigDecimal getInvoiceAgentProfitRatio() {
        // If the ratio was never set, this returns zero. For example, a fee computed as amount
        // times ratio then comes out as 0 instead of failing on null.
        if (invoiceAgentProfitRatio == null) {
            return BigDecimal.valueOf(0);
        }
        return invoiceAgentProfitRatio;
    }

    /**
     * Same effect as assigning the public field directly; no scale or range is imposed on the
     * ratio.
     */
    public void setInvoiceAgentProfitRatio(BigDecimal invoiceAgentProfitRatio) {
        this.invoiceAgentProfitRatio = invoiceAgentProfitRatio;
    }

    /**
     * The amount payable is text, unlike the BigDecimal amount, so it gets no zero default, and
     * null or empty values reach the caller unchanged.
     */
    public String getPayeeShould() {
        return payeeShould;
    }

    /**
     * Stores the string without parsing it, so the caller must make sure it holds a usable number
     * before any arithmetic on it.
     */
    public void setPayeeShould(String payeeShould) {
        this.payeeShould = payeeShould;
    }
}
