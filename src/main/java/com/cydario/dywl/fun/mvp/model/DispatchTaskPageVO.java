/*
 * Holds one dispatch task as returned for a task page. It covers order, waybill and dispatch
 * identifiers and states; the start and end stops with address, coordinates, expected and actual
 * times, arrival flags and contacts; carrier and cargo details; and transfer and signing flags.
 * Nearly every member is a plain field with a getter and setter, with no logic linking one field
 * to another. A subset of getters replace null with a default: -1 for orderType and transferState,
 * false for startIsArrived, endIsArrived, isTransfer, hasReceipt and isGross, and "0" for
 * endLongitude and endLatitude. The remaining getters, including those for waybillState and
 * dispatchState, return the stored value as is. The class implements Serializable, so a whole
 * instance can travel through standard Java serialization.
 */
package com.cydario.dywl.fun.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Mostly boxed wrapper types, so any number or flag may be null until set. The getters listed
 * above are the only place where a default is applied.
 */
public class DispatchTaskPageVO  implements Serializable {
    private String id;
    private String doId;//运单ID
    private String doNo;//单据号
    private String orderNo;//订单号
    /**
     * Boxed so that an absent value stays null; getOrderType reports that case as -1, and
     * TaskItemAdapter compares the result with 99.
     */
    private Integer orderType;
    private String waybillNo;
    /**
     * TaskItemAdapter compares this with 0, 3 and 4 after unboxing, so rows passed to it need a
     * non-null value.
     */
    private Integer waybillState;
    /**
     * Kept separate from dispatchState; TaskItemAdapter reads only dispatchState when picking a
     * row's action.
     */
    private Integer dispatchTaskState;
    /**
     * TaskItemAdapter treats -1 and 0 as the first two cases of its cascade, checked before any
     * arrival flag.
     */
    private Integer dispatchState;
    private String description;
    private String chauffeurId;//司机ID
    private String vehicleId;//车辆ID
    private String plateNo;//车牌号
    /**
     * 件
     */
    private String piece;
    /**
     * 长
     */
    private String length;
    /**
     * 宽
     */
    private String width;
    /**
     * 高
     */
    private String height;
    /**
     * 重量
     */
    private String weight;
    private String vol;
    private String amount;
    /**
     * 调度员ID
     */
    private String dispatcherId;
    /**
     * 调度员类型
     */
    private Integer dispatcherType;
    private String subPlatformId;
    private Integer taskType;
    private String originatorId;
    private String originatorName;
    /**
     * Held as a String, not a Boolean; this class does no conversion or null defaulting for it.
     */
    private String isCancel;
    /**
     * 起始地址
     */
    private String startAddress;
    /**
     * 起始地址ID
     */
    private String startAddressId;
    /**
     * 揽货经度
     */
    private String startLongitude;
    /**
     * Unlike the end coordinates, the start latitude and longitude have no "0" initializer or
     * getter fallback and may be null.
     */
    private String startLatitude;
    /**
     * 起始站点
     */
    private String startStationName;
    private String startStationId;
    private Integer startStationType;
    /**
     * 起始预计到站时间
     */
    private String startExpectTime;
    /**
     * 起始实际到站时间
     */
    private String startActualTime;
    /**
     * 揽货地到站
     */
    private Boolean startIsArrived;
    /**
     * 起始联系人
     */
    private String startContactName;
    /**
     * 联系人手机
     */
    private String startContactMobile;
    /**
     * 联系人固定电话
     */
    private String startContactPhone;

    /**
     * 发运
     */
    private String startIsgoing;

    /**
     * 结束预计到达时间
     */
    private String endExpectArriveTime;
    /**
     *
     * 结束实际到达时间
     */
    private String endActualArriveTime;
    /**
     *
     * 目的地址
     */
    private String endAddress;
    /**
     *
     * 目的地址ID
     */
    private String endAddressId;
    /**
     *
     * 签收结束经度
     */
    private String endLongitude = "0";
    /**
     *
     * 签收结束纬度
     */
    private String endLatitude = "0";
    /**
     *
     * 结束站点名称
     */
    private String endStationName;
    /**
     * 结束站点ID
     */
    private String endStationId;
    /**
     *
     * 结束地点类型
     */
    private Integer endStationType;
    /**
     *
     * 目的地预计到达时间
     */
    private String endExpectTime;
    /**
     *
     * 目的地实际到达时间
     */
    private String endActualTime;
    /**
     *
     * 到达结束地方的标志
     */
    private Boolean endIsArrived;
    /**
     *
     * 结束联系人
     */
    private String endContactName;
    /**
     *
     * 结束电话
     */
    private String endContactMobile;
    /**
     *
     * 结束固定电话
     */
    private String endContactPhone;
    /**
     * 服务商ID
     */
    private String carrierId;
    /**
     * 服务商类型
     */
    private Integer carrierType;
    /**
     * 服务商名称
     */
    private String carrierName;
    /**
     * 货物名称
     */
    private String cargoName;
    /**
     * 备注
     */
    private String remark;
    /**
     * 运单状态
     */
    private String status;
    /**
     * 创建人
     */
    private String creatorId;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * Times in this class are kept as Strings, and nothing here parses or compares them.
     */
    private String lastModifyTime;
    /**
     * 最后修改人Id
     */
    private String lastModifierId;
    /**
     * 创建人类型
     */
    private Integer creatorType;
    /**
     * 修改人类型
     */
    private Integer modifierType;
    /**
     * A free-form String; this class puts no limit on its values.
     */
    private String clearingWay;

    /**
     * 单位情况(件/托/箱)
     */
    private String unitType;
    /**
     * 实际件数
     */
    private String actualPiece;
    /**
     * 实际重量
     */
    private String actualWeight;
    /**
     * 实际体积
     */
    private String actualVol;
    /**
     * Boxed so it can be absent; isGross collapses null to false, while setGross only ever stores
     * a non-null value.
     */
    private Boolean isGross;

    /**
     *
     * 源订单号
     */
    private String waybillSourceNo;

    /**
     * Boxed; getTransferState reports null as -1, which matches neither 3 nor 4 in
     * TaskItemAdapter.
     */
    private Integer transferState;
    /**
     * Starts as false instead of null, and getTransfer also maps an explicit null to false, so the
     * getter never returns null.
     */
    private Boolean isTransfer = false;
    private Boolean unloadingIsArrived;

    /**
     * Giving null as -1 lets callers compare with == against int constants without unboxing a
     * null.
     */
    public Integer getTransferState() {
        return transferState == null ? -1 : transferState;
    }

    public void setTransferState(Integer transferState) {
        this.transferState = transferState;
    }

    /**
     * Consignor, consignee and shipper number are plain Strings with pass-through accessors.
     */
    private String consignerOrg;
    private String consigneeOrg;
    private String shipperEnterpriseNo;


    public String getShipperEnterpriseNo() {
        return shipperEnterpriseNo;
    }
    public String getConsignerOrg() {
        return consignerOrg;
    }

    public void setConsignerOrg(String consignerOrg) {
        this.consignerOrg = consignerOrg;
    }

    public void setShipperEnterpriseNo(String shipperEnterpriseNo) {
        this.shipperEnterpriseNo = shipperEnterpriseNo;
    }

    public String getConsigneeOrg() {
        return consigneeOrg;
    }

    public void setConsigneeOrg(String consigneeOrg) {
        this.consigneeOrg = consigneeOrg;
    }

    /**
     * Reads itemName, which is declared further down; Java field order does not affect accessors.
     */
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Declared among the methods but is an ordinary instance field like the others.
     */
    private String itemName;

    /**
     * The getter name drops the "is" of the field; a null stored through setTransfer still reads
     * back as false.
     */
    public Boolean getTransfer() {
        return isTransfer ==null ? false :isTransfer ;
    }

    /**
     * Accepts null, which getTransfer later reports as false.
     */
    public void setTransfer(Boolean transfer) {
        isTransfer = transfer;
    }

    /**
     * Holds CargoVO entries; the list reference is stored and returned as given.
     */
    private List<CargoVO> waybillPackageVOList;
    /**
     * 签收状态
     */
    private int signState = -1;
    /**
     * 是否已签署合同
     */
    private boolean isSignContract =false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDoId() {
        return doId;
    }

    public void setDoId(String doId) {
        this.doId = doId;
    }

    public String getDoNo() {
        return doNo;
    }

    public void setDoNo(String doNo) {
        this.doNo = doNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns -1 when no order type was set, so an absent type never equals a real positive code
     * such as 99.
     */
    public Integer getOrderType() {
        return orderType == null ? -1 : orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    /**
     * May be null or empty; TaskItemAdapter uses TextUtils.isEmpty to cover both.
     */
    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Returns the raw Integer with no default, unlike getOrderType and getTransferState.
     */
    public Integer getWaybillState() {
        return waybillState;
    }

    public void setWaybillState(Integer waybillState) {
        this.waybillState = waybillState;
    }

    public Integer getDispatchTaskState() {
        return dispatchTaskState;
    }

    public void setDispatchTaskState(Integer dispatchTaskState) {
        this.dispatchTaskState = dispatchTaskState;
    }

    /**
     * Returns the raw Integer; comparing it with an int unboxes it, which needs a non-null value.
     */
    public Integer getDispatchState() {
        return dispatchState;
    }

    public void setDispatchState(Integer dispatchState) {
        this.dispatchState = dispatchState;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getChauffeurId() {
        return chauffeurId;
    }

    public void setChauffeurId(String chauffeurId) {
        this.chauffeurId = chauffeurId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDispatcherId() {
        return dispatcherId;
    }

    public void setDispatcherId(String dispatcherId) {
        this.dispatcherId = dispatcherId;
    }

    public Integer getDispatcherType() {
        return dispatcherType;
    }

    public void setDispatcherType(Integer dispatcherType) {
        this.dispatcherType = dispatcherType;
    }

    public String getSubPlatformId() {
        return subPlatformId;
    }

    public void setSubPlatformId(String subPlatformId) {
        this.subPlatformId = subPlatformId;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public String getOriginatorId() {
        return originatorId;
    }

    public void setOriginatorId(String originatorId) {
        this.originatorId = originatorId;
    }

    public String getOriginatorName() {
        return originatorName;
    }

    public void setOriginatorName(String originatorName) {
        this.originatorName = originatorName;
    }

    /**
     * Passes the String through as stored.
     */
    public String getIsCancel() {
        return isCancel;
    }

    public void setIsCancel(String isCancel) {
        this.isCancel = isCancel;
    }

    /**
     * Returns the stored text as is; TaskItemAdapter shows an empty string when it is null or
     * empty.
     */
    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartAddressId() {
        return startAddressId;
    }

    public void setStartAddressId(String startAddressId) {
        this.startAddressId = startAddressId;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public String getStartStationId() {
        return startStationId;
    }

    public void setStartStationId(String startStationId) {
        this.startStationId = startStationId;
    }

    public Integer getStartStationType() {
        return startStationType;
    }

    public void setStartStationType(Integer startStationType) {
        this.startStationType = startStationType;
    }

    /**
     * A String time shown after a label by TaskItemAdapter, with no formatting applied here.
     */
    public String getStartExpectTime() {
        return startExpectTime;
    }

    public void setStartExpectTime(String startExpectTime) {
        this.startExpectTime = startExpectTime;
    }

    public String getStartActualTime() {
        return startActualTime;
    }

    public void setStartActualTime(String startActualTime) {
        this.startActualTime = startActualTime;
    }

    /**
     * A null flag reads as false, so an item whose start arrival was never reported counts as not
     * yet arrived.
     */
    public Boolean getStartIsArrived() {
        return startIsArrived == null ? false : startIsArrived;
    }

    public void setStartIsArrived(Boolean startIsArrived) {
        this.startIsArrived = startIsArrived;
    }

    public String getStartContactName() {
        return startContactName;
    }

    public void setStartContactName(String startContactName) {
        this.startContactName = startContactName;
    }

    public String getStartContactMobile() {
        return startContactMobile;
    }

    public void setStartContactMobile(String startContactMobile) {
        this.startContactMobile = startContactMobile;
    }

    public String getStartContactPhone() {
        return startContactPhone;
    }

    public void setStartContactPhone(String startContactPhone) {
        this.startContactPhone = startContactPhone;
    }

    /**
     * A String here even though it reads like a flag; no conversion is done.
     */
    public String getStartIsgoing() {
        return startIsgoing;
    }

    public void setStartIsgoing(String startIsgoing) {
        this.startIsgoing = startIsgoing;
    }

    public String getEndExpectArriveTime() {
        return endExpectArriveTime;
    }

    public void setEndExpectArriveTime(String endExpectArriveTime) {
        this.endExpectArriveTime = endExpectArriveTime;
    }

    public String getEndActualArriveTime() {
        return endActualArriveTime;
    }

    public void setEndActualArriveTime(String endActualArriveTime) {
        this.endActualArriveTime = endActualArriveTime;
    }

    /**
     * TaskItemAdapter shows the dash placeholder when this is null or empty.
     */
    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEndAddressId() {
        return endAddressId;
    }

    public void setEndAddressId(String endAddressId) {
        this.endAddressId = endAddressId;
    }

    /**
     * Both the "0" initializer and this null check yield "0", so the getter never returns null,
     * even after setEndLongitude(null).
     */
    public String getEndLongitude() {
        return endLongitude == null ? "0" :endLongitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    /**
     * Same rule as the longitude: a null value reads back as "0".
     */
    public String getEndLatitude() {
        return endLatitude == null ? "0" :endLatitude;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public String getEndStationId() {
        return endStationId;
    }

    public void setEndStationId(String endStationId) {
        this.endStationId = endStationId;
    }

    public Integer getEndStationType() {
        return endStationType;
    }

    public void setEndStationType(Integer endStationType) {
        this.endStationType = endStationType;
    }

    /**
     * TaskItemAdapter shows this after its label, or an empty string when it is missing.
     */
    public String getEndExpectTime() {
        return endExpectTime;
    }

    public void setEndExpectTime(String endExpectTime) {
        this.endExpectTime = endExpectTime;
    }

    public String getEndActualTime() {
        return endActualTime;
    }

    public void setEndActualTime(String endActualTime) {
        this.endActualTime = endActualTime;
    }

    /**
     * A null flag reads as false, so TaskItemAdapter keeps such a row in its
     * not-yet-at-destination branch.
     */
    public Boolean getEndIsArrived() {
        return endIsArrived ==null ? false : endIsArrived;
    }

    public void setEndIsArrived(Boolean endIsArrived) {
        this.endIsArrived = endIsArrived;
    }

    public String getEndContactName() {
        return endContactName;
    }

    public void setEndContactName(String endContactName) {
        this.endContactName = endContactName;
    }

    public String getEndContactMobile() {
        return endContactMobile;
    }

    public void setEndContactMobile(String endContactMobile) {
        this.endContactMobile = endContactMobile;
    }

    public String getEndContactPhone() {
        return endContactPhone;
    }

    public void setEndContactPhone(String endContactPhone) {
        this.endContactPhone = endContactPhone;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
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

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * A String status, separate from the Integer waybillState that TaskItemAdapter uses.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(String lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public String getLastModifierId() {
        return lastModifierId;
    }

    public void setLastModifierId(String lastModifierId) {
        this.lastModifierId = lastModifierId;
    }

    public Integer getCreatorType() {
        return creatorType;
    }

    public void setCreatorType(Integer creatorType) {
        this.creatorType = creatorType;
    }

    public Integer getModifierType() {
        return modifierType;
    }

    public void setModifierType(Integer modifierType) {
        this.modifierType = modifierType;
    }

    public String getClearingWay() {
        return clearingWay;
    }

    public void setClearingWay(String clearingWay) {
        this.clearingWay = clearingWay;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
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

    /**
     * Uses an "is" prefix on a Boxed return type; null is reported as false.
     */
    public Boolean isHasReceipt() {
        return hasReceipt == null ? false : hasReceipt;
    }

    /**
     * Stores null as given; only the getter applies the false default.
     */
    public void setHasReceipt(Boolean hasReceipt) {
        this.hasReceipt = hasReceipt;
    }

    /**
     * Declared after its accessors; it starts as null.
     */
    private Boolean hasReceipt;

    /**
     * Returns a primitive, so the null check must come first to avoid unboxing a null field.
     */
    public boolean isGross() {
        return isGross == null ? false : isGross;
    }

    /**
     * Takes a primitive, so this setter can never store null.
     */
    public void setGross(boolean gross) {
        isGross = gross;
    }
    public String getWaybillSourceNo() {
        return waybillSourceNo;
    }

    public void setWaybillSourceNo(String waybillSourceNo) {
        this.waybillSourceNo = waybillSourceNo;
    }

    /**
     * signState is a primitive int starting at -1, so it reads -1 until set, never null.
     */
    public int getSignState() {
        return signState;
    }

    public void setSignState(int signState) {
        this.signState = signState;
    }

    /**
     * Primitive boolean initialized to false; no null case exists.
     */
    public boolean isSignContract() {
        return isSignContract;
    }

    public void setSignContract(boolean signContract) {
        isSignContract = signContract;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object.
     */
    public List<CargoVO> getWaybillPackageVOList() {
        return waybillPackageVOList;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setWaybillPackageVOList(List<CargoVO> waybillPackageVOList) {
        this.waybillPackageVOList = waybillPackageVOList;
    }

}
