/*
 * Holds one sub-indent record as a flat, mutable, serializable JavaBean: identifiers and earlier
 * indent numbers, sender and receiver contacts and coordinates, fees and payment splits,
 * collection and delivery windows, cargo lines, shipper and carrier parties, and several state
 * codes. It has no logic. Each getter returns its field and each setter overwrites it, with no
 * validation, conversion or derived value. So no call order is required, and related fields never
 * update one another. Until set, reference fields read as null and checkStatus reads 0.
 */
package com.cydario.dywl.carrier.model;

import com.cydario.dywl.fun.main.home.order.mode.CargoBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SubIndentMergeVO implements Serializable {

	/**
	 * Fixing the stream version lets Java serialization keep accepting previously written data
	 * after compatible field changes; without it the JVM would compute a value from the class
	 * structure, and any field change would make earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -3143730036464592948L;
	/**
	 * Kept as text, while originatorId, creatorId, lastModifierId, shipperId and carrierId are
	 * Long; indentId, routeId and feeModelId are also text, so callers must not assume one numeric
	 * key type across the identifiers.
	 */
	private  String id ;
	private  String indentNo ;
	private  String indentSourceNo ;
	private  String indentId ;
	/**
	 * The previous and original indent numbers, like their sub-indent counterparts below, are
	 * plain independent strings; nothing here checks that they differ from indentNo or from each
	 * other, and setting one leaves the rest untouched.
	 */
	private  String previousIndentNo ;
	private  String originalIndentNo ;
	private  String waybillNo ;
	private  String previousSubIndentNo ;
	private  String originalSubIndentNo ;
	private  String subIndentNo ;
	private  String consigner ;
	private  String consignerOrg ;
	private  String consignerAddress ;
	private  String consignerMobile ;
	private  String consignerIdNo ;
	/**
	 * The ID type code is stored apart from consignerIdNo and no check ties the two, so a number
	 * can be held with a null type or the reverse.
	 */
	private  Integer consignerIdType ;
	private  String consignerPhone ;
	private  String consignee ;
	private  String consigneeOrg ;
	private  String consigneeAddress;
	private  String consigneeMobile;
	private  String consigneePhone ;
	private  Integer packageType;
	/**
	 * Times and dates in this class are held as text with no parsing or format check, so the
	 * string a caller sets is returned as is, and any ordering or arithmetic needs parsing
	 * elsewhere.
	 */
	private  String shipmentTime ;
	/**
	 * Money values are BigDecimal and stay null until set, so callers adding them must guard
	 * against null; the class never derives amount from freightFee, additionalFee,
	 * insurancePremium or codFee.
	 */
	private  BigDecimal contractAmount ;
	private  BigDecimal amount ;
	private  BigDecimal freightFee ;
	private  BigDecimal additionalFee ;
	private  BigDecimal insurancePremium ;
	private  BigDecimal insuranceAmount;
	private  BigDecimal codCharge ;
	private  BigDecimal codFee ;
	/**
	 * The numeric waybill state and its text form waybillStateValue are set separately; changing
	 * one never refreshes the other, so code that updates the state must also set the text if it
	 * is shown.
	 */
	private  Integer waybillState;
	/**
	 * The accessors are named getHazardous and setHazardous, so JavaBeans introspection sees a
	 * property called hazardous, not isHazardous; the same holds for isRefrigerate, isStarted,
	 * isGross, isCollectAssigned and isSubcontracted.
	 */
	private  Boolean isHazardous ;
	private  Integer hazardousType;
	private  Boolean isRefrigerate ;
	/**
	 * No check keeps temperatureFloor at or below temperatureCeiling: a ceiling of 2 with a floor
	 * of 8 is accepted, and both are returned unchanged.
	 */
	private  BigDecimal temperatureCeiling ;
	private  BigDecimal temperatureFloor ;
	private  BigDecimal humidity ;
	private  Long originatorId ;
	private  String originatorName ;
	private  Integer collectWay ;
	private  Integer clearingWay;
	/**
	 * The collection date and its start and end times are three separate strings, with no check
	 * that the start precedes the end; the delivery window below follows the same pattern.
	 */
	private  String collectDate ;
	private  String collectStartTime ;
	private  String collectEndTime ;
	private  Integer deliveryWay;
	private  String deliveryDate ;
	private  String deliveryStartTime ;
	private  String deliveryEndTime ;
	/**
	 * The station id, name and type code are stored independently, so updating the id does not
	 * refresh the name.
	 */
	private  Long destinationStationId ;
	private  String destinationStation ;
	private  Integer destinationStationType ;
	private  Boolean isStarted;
	private  Boolean isGross;
	private  String description ;
	private  String remark ;
	/**
	 * As a Boolean, status has three values: null until set, then true or false.
	 */
	private  Boolean status ;
	/**
	 * The create and modify audit fields are written only through their setters; nothing here
	 * stamps a time or id when another field changes.
	 */
	private  String createTime ;
	private  Long creatorId ;
	private  String lastModifyTime ;
	private  Long lastModifierId ;
	private  Integer creatorType;
	private  Integer modifierType;
	private String signforTime;
	private String collectTime;
	/**
	 * Piece count and size measures are strings rather than numbers, so a count of 12 is held as
	 * the text 12 and must be parsed before any calculation; vol is stored on its own, not
	 * computed from length, width and height.
	 */
	private String piece;
	private String length;
	private String width;
	private String height;
	private String vol;
	private String weight;
	private String routeId;
	private String feeModelId;//计费模式
	/**
	 * Unlike the other scalar fields this is a primitive int, so it reads 0 when never set and
	 * cannot hold null; passing a null Integer to setCheckStatus throws NullPointerException on
	 * unboxing.
	 */
	private  int checkStatus;
	private  String billNo ;
	private String waybillStateValue;
	/**
	 * The four shipper fields are held independently; shipperName is not looked up from shipperId.
	 */
	private Long shipperId;
	private String shipperName;
	private Integer shipperType;
	private Long shipperEnterpriseId;
	/**
	 * Carrier fields mirror the shipper group and likewise keep no link between id, name, type and
	 * enterprise id.
	 */
	private Long carrierId;
	private String carrierName;
	private Integer carrierType;
	private Long carrierEnterpriseId;
	/**
	 * Declared without private, so classes in the same package can read or replace the list
	 * directly as well as through the accessors; it is null until set.
	 */
	List<CargoBean> cargoVOList;

	private Boolean isCollectAssigned;

	/**
	 * Coordinates are strings, so a caller computing distances must parse them, and nothing checks
	 * that they lie in a valid range.
	 */
	private String consignerLongitude;

	private String consignerLatitude;

	private String consigneeLongitude;

	private String consigneeLatitude;
	/**
	 * 运单状态值
	 * @return
	 */
	public String getWaybillStateValue() {
		return waybillStateValue;
	}
	/**
	 * Only the text field is written here; waybillState keeps whatever code it already had.
	 */
	public void setWaybillStateValue(String waybillStateValue) {
		this.waybillStateValue = waybillStateValue;
	}




	//0待提报，1待确认，2待抢单，3待接单，4待收货人签收，5待承运方确认，6单据流转中，7已完结 ,8已取消
	private Integer indentState;
	//数据来源 11 外接 12
	private Integer indentSource;
	/**
	 * Stored separately from subcontractResult; setting this to false does not clear an existing
	 * result code.
	 */
	private Boolean isSubcontracted;
	/**
	 * The setter accepts any Integer, including null and values outside the listed codes.
	 */
	private Integer subcontractResult;//分包结果：0待响应，1，接单，2拒接单，3待分包
	/**
	 * The five payment-split amounts are independent and nothing checks their sum: with monthPay
	 * 100 and arrivalPay 50, getAmount still returns whatever was last set.
	 */
	private BigDecimal monthPay;//月付
	private BigDecimal arrivalPay; //到付
	private BigDecimal spotPay;//现金
	private BigDecimal receiptPay;//回单付
	private BigDecimal consigneePay;//收货人代付
	private Integer serviceType;//服务类型
	private Integer productType;//商品类型
	private String productName;//商品名

	/**
	 * Returns the primitive, so callers get 0 rather than null when the status was never set.
	 */
	public int getCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(int checkStatus) {
		this.checkStatus = checkStatus;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	public String getIndentNo() {
		return indentNo;
	}

	public void setIndentNo(String indentNo) {
		this.indentNo = indentNo;
	}

	public String getIndentSourceNo() {
		return indentSourceNo;
	}

	public void setIndentSourceNo(String indentSourceNo) {
		this.indentSourceNo = indentSourceNo;
	}

	public String getIndentId() {
		return indentId;
	}

	public void setIndentId(String indentId) {
		this.indentId = indentId;
	}

	public String getPreviousIndentNo() {
		return previousIndentNo;
	}

	public void setPreviousIndentNo(String previousIndentNo) {
		this.previousIndentNo = previousIndentNo;
	}

	public String getOriginalIndentNo() {
		return originalIndentNo;
	}

	public void setOriginalIndentNo(String originalIndentNo) {
		this.originalIndentNo = originalIndentNo;
	}

	public String getWaybillNo() {
		return waybillNo;
	}

	public void setWaybillNo(String waybillNo) {
		this.waybillNo = waybillNo;
	}

	public String getPreviousSubIndentNo() {
		return previousSubIndentNo;
	}

	public void setPreviousSubIndentNo(String previousSubIndentNo) {
		this.previousSubIndentNo = previousSubIndentNo;
	}

	public String getOriginalSubIndentNo() {
		return originalSubIndentNo;
	}

	public void setOriginalSubIndentNo(String originalSubIndentNo) {
		this.originalSubIndentNo = originalSubIndentNo;
	}

	public String getSubIndentNo() {
		return subIndentNo;
	}

	public void setSubIndentNo(String subIndentNo) {
		this.subIndentNo = subIndentNo;
	}

	public String getConsigner() {
		return consigner;
	}

	public void setConsigner(String consigner) {
		this.consigner = consigner;
	}

	public String getConsignerOrg() {
		return consignerOrg;
	}

	public void setConsignerOrg(String consignerOrg) {
		this.consignerOrg = consignerOrg;
	}

	public String getConsignerAddress() {
		return consignerAddress;
	}

	public void setConsignerAddress(String consignerAddress) {
		this.consignerAddress = consignerAddress;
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

	public String getConsignee() {
		return consignee;
	}

	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}

	public String getConsigneeOrg() {
		return consigneeOrg;
	}

	public void setConsigneeOrg(String consigneeOrg) {
		this.consigneeOrg = consigneeOrg;
	}

	public String getConsigneeAddress() {
		return consigneeAddress;
	}

	public void setConsigneeAddress(String consigneeAddress) {
		this.consigneeAddress = consigneeAddress;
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

	public Integer getPackageType() {
		return packageType;
	}

	public void setPackageType(Integer packageType) {
		this.packageType = packageType;
	}

	public String getShipmentTime() {
		return shipmentTime;
	}

	public void setShipmentTime(String shipmentTime) {
		this.shipmentTime = shipmentTime;
	}

	public BigDecimal getContractAmount() {
		return contractAmount;
	}

	public void setContractAmount(BigDecimal contractAmount) {
		this.contractAmount = contractAmount;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getFreightFee() {
		return freightFee;
	}

	public void setFreightFee(BigDecimal freightFee) {
		this.freightFee = freightFee;
	}

	public BigDecimal getAdditionalFee() {
		return additionalFee;
	}

	public void setAdditionalFee(BigDecimal additionalFee) {
		this.additionalFee = additionalFee;
	}

	public BigDecimal getInsurancePremium() {
		return insurancePremium;
	}

	public void setInsurancePremium(BigDecimal insurancePremium) {
		this.insurancePremium = insurancePremium;
	}

	public BigDecimal getInsuranceAmount() {
		return insuranceAmount;
	}

	public void setInsuranceAmount(BigDecimal insuranceAmount) {
		this.insuranceAmount = insuranceAmount;
	}

	public BigDecimal getCodCharge() {
		return codCharge;
	}

	public void setCodCharge(BigDecimal codCharge) {
		this.codCharge = codCharge;
	}

	public BigDecimal getCodFee() {
		return codFee;
	}

	public void setCodFee(BigDecimal codFee) {
		this.codFee = codFee;
	}

	public Integer getWaybillState() {
		return waybillState;
	}

	public void setWaybillState(Integer waybillState) {
		this.waybillState = waybillState;
	}

	/**
	 * Returns the wrapper as stored, so it is null until set; using it directly in an if condition
	 * then throws NullPointerException on unboxing, whereas Boolean.TRUE.equals treats null as
	 * false.
	 */
	public Boolean getHazardous() {
		return isHazardous;
	}

	/**
	 * The parameter name differs from the field, so the assignment reaches the field without this.
	 */
	public void setHazardous(Boolean hazardous) {
		isHazardous = hazardous;
	}

	public Integer getHazardousType() {
		return hazardousType;
	}

	public void setHazardousType(Integer hazardousType) {
		this.hazardousType = hazardousType;
	}

	public Boolean getRefrigerate() {
		return isRefrigerate;
	}

	public void setRefrigerate(Boolean refrigerate) {
		isRefrigerate = refrigerate;
	}

	public BigDecimal getTemperatureCeiling() {
		return temperatureCeiling;
	}

	public void setTemperatureCeiling(BigDecimal temperatureCeiling) {
		this.temperatureCeiling = temperatureCeiling;
	}

	public BigDecimal getTemperatureFloor() {
		return temperatureFloor;
	}

	public void setTemperatureFloor(BigDecimal temperatureFloor) {
		this.temperatureFloor = temperatureFloor;
	}

	public BigDecimal getHumidity() {
		return humidity;
	}

	public void setHumidity(BigDecimal humidity) {
		this.humidity = humidity;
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

	public Integer getCollectWay() {
		return collectWay;
	}

	public void setCollectWay(Integer collectWay) {
		this.collectWay = collectWay;
	}

	public Integer getClearingWay() {
		return clearingWay;
	}

	public void setClearingWay(Integer clearingWay) {
		this.clearingWay = clearingWay;
	}

	public String getCollectDate() {
		return collectDate;
	}

	public void setCollectDate(String collectDate) {
		this.collectDate = collectDate;
	}

	public String getCollectStartTime() {
		return collectStartTime;
	}

	public void setCollectStartTime(String collectStartTime) {
		this.collectStartTime = collectStartTime;
	}

	public String getCollectEndTime() {
		return collectEndTime;
	}

	public void setCollectEndTime(String collectEndTime) {
		this.collectEndTime = collectEndTime;
	}

	public Integer getDeliveryWay() {
		return deliveryWay;
	}

	public void setDeliveryWay(Integer deliveryWay) {
		this.deliveryWay = deliveryWay;
	}

	public String getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(String deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public String getDeliveryStartTime() {
		return deliveryStartTime;
	}

	public void setDeliveryStartTime(String deliveryStartTime) {
		this.deliveryStartTime = deliveryStartTime;
	}

	public String getDeliveryEndTime() {
		return deliveryEndTime;
	}

	public void setDeliveryEndTime(String deliveryEndTime) {
		this.deliveryEndTime = deliveryEndTime;
	}

	public Long getDestinationStationId() {
		return destinationStationId;
	}

	public void setDestinationStationId(Long destinationStationId) {
		this.destinationStationId = destinationStationId;
	}

	public String getDestinationStation() {
		return destinationStation;
	}

	public void setDestinationStation(String destinationStation) {
		this.destinationStation = destinationStation;
	}

	public Integer getDestinationStationType() {
		return destinationStationType;
	}

	public void setDestinationStationType(Integer destinationStationType) {
		this.destinationStationType = destinationStationType;
	}

	public Boolean getStarted() {
		return isStarted;
	}

	public void setStarted(Boolean started) {
		isStarted = started;
	}

	public Boolean getGross() {
		return isGross;
	}

	public void setGross(Boolean gross) {
		isGross = gross;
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
	 * Null until set; unboxing it in a condition throws NullPointerException, as with the other
	 * Boolean getters.
	 */
	public Boolean getStatus() {
		return status;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public Long getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(Long creatorId) {
		this.creatorId = creatorId;
	}

	public String getLastModifyTime() {
		return lastModifyTime;
	}

	public void setLastModifyTime(String lastModifyTime) {
		this.lastModifyTime = lastModifyTime;
	}

	public Long getLastModifierId() {
		return lastModifierId;
	}

	public void setLastModifierId(Long lastModifierId) {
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
	public String getSignforTime() {
		return signforTime;
	}
	public void setSignforTime(String signforTime) {
		this.signforTime = signforTime;
	}
	public String getCollectTime() {
		return collectTime;
	}
	public void setCollectTime(String collectTime) {
		this.collectTime = collectTime;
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
	public String getVol() {
		return vol;
	}
	public void setVol(String vol) {
		this.vol = vol;
	}
	public String getWeight() {
		return weight;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public String getRouteId() {
		return routeId;
	}
	public void setRouteId(String routeId) {
		this.routeId = routeId;
	}
	public String getFeeModelId() {
		return feeModelId;
	}
	public void setFeeModelId(String feeModelId) {
		this.feeModelId = feeModelId;
	}
	public String getBillNo() {
		return billNo;
	}
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
	public Long getShipperId() {
		return shipperId;
	}
	public void setShipperId(Long shipperId) {
		this.shipperId = shipperId;
	}
	public String getShipperName() {
		return shipperName;
	}
	public void setShipperName(String shipperName) {
		this.shipperName = shipperName;
	}
	public Integer getShipperType() {
		return shipperType;
	}
	public void setShipperType(Integer shipperType) {
		this.shipperType = shipperType;
	}
	public Long getShipperEnterpriseId() {
		return shipperEnterpriseId;
	}
	public void setShipperEnterpriseId(Long shipperEnterpriseId) {
		this.shipperEnterpriseId = shipperEnterpriseId;
	}
	public Long getCarrierId() {
		return carrierId;
	}
	public void setCarrierId(Long carrierId) {
		this.carrierId = carrierId;
	}
	public String getCarrierName() {
		return carrierName;
	}
	public void setCarrierName(String carrierName) {
		this.carrierName = carrierName;
	}
	public Integer getCarrierType() {
		return carrierType;
	}
	public void setCarrierType(Integer carrierType) {
		this.carrierType = carrierType;
	}
	public Long getCarrierEnterpriseId() {
		return carrierEnterpriseId;
	}
	public void setCarrierEnterpriseId(Long carrierEnterpriseId) {
		this.carrierEnterpriseId = carrierEnterpriseId;
	}
	/**
	 * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by this
	 * object and by anyone else holding the reference.
	 */
	public List<CargoBean> getCargoVOList() {
		return cargoVOList;
	}
	/**
	 * Keeps the caller's list reference rather than copying it, so later changes to that list show
	 * through getCargoVOList.
	 */
	public void setCargoVOList(List<CargoBean> cargoVOList) {
		this.cargoVOList = cargoVOList;
	}

	public Boolean getCollectAssigned() {
		return isCollectAssigned;
	}

	public void setCollectAssigned(Boolean collectAssigned) {
		isCollectAssigned = collectAssigned;
	}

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
	 * Returns the code as stored; unlike waybillState there is no paired text field, so any
	 * display text is left to callers.
	 */
	public Integer getIndentState() {
		return indentState;
	}

	/**
	 * Any Integer is accepted, including null and values outside the listed states; no order of
	 * state changes is enforced here.
	 */
	public void setIndentState(Integer indentState) {
		this.indentState = indentState;
	}

	public Integer getIndentSource() {
		return indentSource;
	}

	/**
	 * Stores the source code unchecked; no mapping to a name is kept here.
	 */
	public void setIndentSource(Integer indentSource) {
		this.indentSource = indentSource;
	}

	public Boolean getSubcontracted() {
		return isSubcontracted;
	}

	public void setSubcontracted(Boolean subcontracted) {
		isSubcontracted = subcontracted;
	}

	public Integer getSubcontractResult() {
		return subcontractResult;
	}

	public void setSubcontractResult(Integer subcontractResult) {
		this.subcontractResult = subcontractResult;
	}

	/**
	 * Null until set; callers summing the split amounts must treat null as absent.
	 */
	public BigDecimal getMonthPay() {
		return monthPay;
	}

	public void setMonthPay(BigDecimal monthPay) {
		this.monthPay = monthPay;
	}

	public BigDecimal getArrivalPay() {
		return arrivalPay;
	}

	public void setArrivalPay(BigDecimal arrivalPay) {
		this.arrivalPay = arrivalPay;
	}

	public BigDecimal getSpotPay() {
		return spotPay;
	}

	public void setSpotPay(BigDecimal spotPay) {
		this.spotPay = spotPay;
	}

	public BigDecimal getReceiptPay() {
		return receiptPay;
	}

	public void setReceiptPay(BigDecimal receiptPay) {
		this.receiptPay = receiptPay;
	}

	public BigDecimal getConsigneePay() {
		return consigneePay;
	}

	public void setConsigneePay(BigDecimal consigneePay) {
		this.consigneePay = consigneePay;
	}

	public Integer getServiceType() {
		return serviceType;
	}

	/**
	 * The service type is a raw integer code stored unchecked, with no text form kept alongside
	 * it.
	 */
	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}

	/**
	 * productType and productName are set separately, so the code and the name can disagree.
	 */
	public Integer getProductType() {
		return productType;
	}

	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
}
