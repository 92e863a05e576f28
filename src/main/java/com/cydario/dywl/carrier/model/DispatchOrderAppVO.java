/*
 * Carries one dispatch order as a serializable bean: driver and vehicle, capacity and remaining
 * capacity, dispatcher, dispatchee and carrier, totals and loaded amounts, and a list of bill
 * details. Every accessor passes its field straight through, except getTrucked, which reports a
 * null trucked flag as true. Measurements come in mixed forms: declared totals, loaded amounts and
 * the plain weight, vol and piece are strings, while capacities use Long and BigDecimal. Comparing
 * a load against capacity therefore needs a conversion the bean does not perform.
 */
package com.cydario.dywl.carrier.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class DispatchOrderAppVO implements Serializable {
    private String id;                      // 调度表id
    private String doNo;
    private String chauffeurName;           //司机姓名
    private String plateNo;                 //车牌号
    /**
     * A boxed Boolean that starts at false, but setTrucked(null) can still make it null, and
     * getTrucked then answers true.
     */
    private Boolean isTrucked=false;
    /**
     * Money kept as a BigDecimal, while the settlement amount further down is a String. Nothing in
     * the bean keeps the two in step.
     */
    private BigDecimal totalAmount;
    private String toNo;
    /**
     * The chauffeur id is a String, but vehicleId, dispatcherId, carrierId and the other ids here
     * are Long values. The two kinds are not interchangeable without conversion.
     */
    private String chauffeurId;
    private Long vehicleId;                 //车ID
    private Integer vehicleType;            //车型
    private Integer vehicleKind;
    /**
     * Weight capacity is a whole-number Long while volume capacity is a BigDecimal, so a
     * fractional weight cannot be stored here.
     */
    private Long approvedLoadQuality;       //核定载重；单位：kg
    private BigDecimal approvedLoadVolume;    //核定容积；单位：m³
    /**
     * No rule ties the remaining capacities to the approved ones. The setters accept any value,
     * including a negative one or one above the approved figure.
     */
    private Long surplusLoadQuality;        //剩余核定载重；单位：kg
    private BigDecimal surplusLoadVolume;     //剩余核定容积 单位：m³
    private String fsNo;
    private Integer dispatchState;
    private Long dispatcherId;              //调度中心ID（分配机构ID）
    /**
     * Held as a plain Integer and not checked against the listed codes, so any number or null is
     * accepted. The same holds for dispatcheeType.
     */
    private Integer dispatcherType;         //调度中心类型（1分公司 2合作商 3平台）
    private Long dispatcheeId;              //被调度方ID（承运方ID）
    private Integer dispatcheeType;         //被调度方类型（3平台 5上上市 6承运商）
    private Long subPlatformId;             //子平台ID(同originatorId)
    private Long originatorId;                //制单人ID
    private String originatorName;                //制单人名称
    private Long carrierId;                 //承运商id
    private Integer carrierType;            //承运商类型
    private String carrierName;             //承运商名称
    private Boolean isCancel;
    private String description;
    private String remark;
    private Boolean status;
    private String totalPiece;              //总件数
    private String totalWeight;             //总重量
    private String totalVol;                //总体积
    private String actualPiece;             //实装件数
    private String actualWeight;            //实装重量
    private String actualVol;               //实装体积
    private Integer clearingWay;                 //结算方式
    /**
     * This field has no private modifier, so classes in the same package can read or replace the
     * list without the accessors.
     */
    List<BizBillDetailBO> billDetailList;
    private String amount;                  //结算金额
    private Integer unitType;                   //1：承运方向平台，2：平台 向服务方
    private Integer taskCnt;                //任务数

    /**
     * weight, vol and piece stand apart from the total and actual fields above and are not
     * computed from them.
     */
    private String weight;
    private String vol;
    private String piece;

    /**
     * A nullable Integer, so a task count never set reads as null rather than 0.
     */
    public Integer getTaskCnt() {
        return taskCnt;
    }

    public void setTaskCnt(Integer taskCnt) {
        this.taskCnt = taskCnt;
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

    public String getPiece() {
        return piece;
    }

    public void setPiece(String piece) {
        this.piece = piece;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDoNo() {
        return doNo;
    }

    public void setDoNo(String doNo) {
        this.doNo = doNo;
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

    /**
     * Returns true when the flag is null and otherwise the stored value. A new bean gives false,
     * setTrucked(true) gives true, and setTrucked(null) gives true. Because the getter returns
     * Boolean and is named getTrucked, introspection names the property trucked, not isTrucked.
     */
    public Boolean getTrucked() {
        if(Objects.isNull(isTrucked)) return true;
        return isTrucked;
    }

    /**
     * Stores exactly what it is given, null included. The null-to-true mapping happens only when
     * the value is read.
     */
    public void setTrucked(Boolean trucked) {
        isTrucked = trucked;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getToNo() {
        return toNo;
    }

    public void setToNo(String toNo) {
        this.toNo = toNo;
    }

    public String getChauffeurId() {
        return chauffeurId;
    }

    public void setChauffeurId(String chauffeurId) {
        this.chauffeurId = chauffeurId;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public Integer getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(Integer vehicleType) {
        this.vehicleType = vehicleType;
    }

    public Integer getVehicleKind() {
        return vehicleKind;
    }

    public void setVehicleKind(Integer vehicleKind) {
        this.vehicleKind = vehicleKind;
    }

    public Long getApprovedLoadQuality() {
        return approvedLoadQuality;
    }

    public void setApprovedLoadQuality(Long approvedLoadQuality) {
        this.approvedLoadQuality = approvedLoadQuality;
    }


    public BigDecimal getApprovedLoadVolume() {
        return approvedLoadVolume;
    }

    public void setApprovedLoadVolume(BigDecimal approvedLoadVolume) {
        this.approvedLoadVolume = approvedLoadVolume;
    }

    public Long getSurplusLoadQuality() {
        return surplusLoadQuality;
    }

    public void setSurplusLoadQuality(Long surplusLoadQuality) {
        this.surplusLoadQuality = surplusLoadQuality;
    }

    public BigDecimal getSurplusLoadVolume() {
        return surplusLoadVolume;
    }

    public void setSurplusLoadVolume(BigDecimal surplusLoadVolume) {
        this.surplusLoadVolume = surplusLoadVolume;
    }

    public String getFsNo() {
        return fsNo;
    }

    public void setFsNo(String fsNo) {
        this.fsNo = fsNo;
    }

    public Integer getDispatchState() {
        return dispatchState;
    }

    public void setDispatchState(Integer dispatchState) {
        this.dispatchState = dispatchState;
    }

    public Long getDispatcherId() {
        return dispatcherId;
    }

    public void setDispatcherId(Long dispatcherId) {
        this.dispatcherId = dispatcherId;
    }

    public Integer getDispatcherType() {
        return dispatcherType;
    }

    public void setDispatcherType(Integer dispatcherType) {
        this.dispatcherType = dispatcherType;
    }

    public Long getDispatcheeId() {
        return dispatcheeId;
    }

    public void setDispatcheeId(Long dispatcheeId) {
        this.dispatcheeId = dispatcheeId;
    }

    public Integer getDispatcheeType() {
        return dispatcheeType;
    }

    public void setDispatcheeType(Integer dispatcheeType) {
        this.dispatcheeType = dispatcheeType;
    }

    public Long getSubPlatformId() {
        return subPlatformId;
    }

    public void setSubPlatformId(Long subPlatformId) {
        this.subPlatformId = subPlatformId;
    }

    public Long getOriginatorId() {
        return originatorId;
    }

    public void setOriginatorId(Long originatorId) {
        this.originatorId = originatorId;
    }

    public String getOriginatorName() {
        return originatorName;
    }

    public void setOriginatorName(String originatorName) {
        this.originatorName = originatorName;
    }

    public Long getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(Long carrierId) {
        this.carrierId = carrierId;
    }

    public Integer getCarrierType() {
        return carrierType;
    }

    public void setCarrierType(Integer carrierType) {
        this.carrierType = carrierType;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    /**
     * Unlike the trucked flag there is no default here, so this returns null until setCancel is
     * called. Introspection names the property cancel.
     */
    public Boolean getCancel() {
        return isCancel;
    }

    public void setCancel(Boolean cancel) {
        isCancel = cancel;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * A Boolean that stays null until set, so callers testing it as a primitive would hit a
     * NullPointerException on unboxing.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getTotalPiece() {
        return totalPiece;
    }

    public void setTotalPiece(String totalPiece) {
        this.totalPiece = totalPiece;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getTotalVol() {
        return totalVol;
    }

    public void setTotalVol(String totalVol) {
        this.totalVol = totalVol;
    }

    /**
     * The settlement method is a bare Integer with no mapping to meanings in this class, and null
     * when unset.
     */
    public Integer getClearingWay() {
        return clearingWay;
    }

    public void setClearingWay(Integer clearingWay) {
        this.clearingWay = clearingWay;
    }

    public String getActualPiece() {
        return actualPiece;
    }

    public void setActualPiece(String actualPiece) {
        this.actualPiece = actualPiece;
    }

    public String getActualWeight() {
        return actualWeight;
    }

    public void setActualWeight(String actualWeight) {
        this.actualWeight = actualWeight;
    }

    public String getActualVol() {
        return actualVol;
    }

    public void setActualVol(String actualVol) {
        this.actualVol = actualVol;
    }

    public Integer getUnitType() {
        return unitType;
    }

    public void setUnitType(Integer unitType) {
        this.unitType = unitType;
    }

    /**
     * Returns the stored list object itself, or null if none was set. Changes made through the
     * returned list show up in this bean.
     */
    public List<BizBillDetailBO> getBillDetailList() {
        return billDetailList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list are visible here.
     */
    public void setBillDetailList(List<BizBillDetailBO> billDetailList) {
        this.billDetailList = billDetailList;
    }

    /**
     * The amount is returned as the same text it was set with. No parsing or rounding happens,
     * unlike totalAmount, which is a BigDecimal.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
