/*
 * Carries one sub-waybill record for adding or editing, as a mutable bean with no logic; every
 * field is read and written only through its getter and setter. Nothing is validated, parsed or
 * derived. Amounts, fees, sizes, coordinates and times are all kept as text, and coded values are
 * nullable Integers. status starts as true and every other field starts as null. The class is
 * Serializable, so a non-null cargo list and its elements must be serializable too.
 */
package com.cydario.dywl.carrier.model;

import com.cydario.dywl.fun.mvp.model.CargoVO;

import java.io.Serializable;
import java.util.List;

/**
 * 子单新增,修改
 */
public class AddSubIndentBO implements Serializable {

	/**
	 * Fixed so that copies serialized earlier still load after compatible field changes. Changing
	 * this number makes previously serialized copies fail to deserialize.
	 */
	private static final long serialVersionUID = 3223927404733673164L;
	/**
	 * Identifiers are free-form strings, and nothing here checks that id, indentId and the
	 * numbering fields agree.
	 */
	private String id; // 子运单ID
	private String indentNo; // 运单编号
	private String indentId; // 运单ID
	/**
	 * The current, previous and original numbers are independent fields, and no setter copies or
	 * derives one from another.
	 */
	private String previousIndentNo; // 来源运单编号
	private String originalIndentNo; // 初始运单编号
	private String waybillNo; // 运单号
	private String subIndentNo; // 子运单编号
	private String previousSubIndentNo; // 来源子运单编号
	private String originalSubIndentNo; // 初始子运单编号

	/**
	 * The sender and receiver blocks mirror each other field for field, except that only the
	 * sender side has identity number and identity type fields.
	 */
	private String consigner; // 委托人
	private String consignerOrg; //  委托人单位
	private String consignerAddressConfigId; // 委托人地址配置ID
	private String consignerAddress; // 委托人地址
	private String consignerAddressDivisionNo; // 委托人地址行政区划编号
	private String consignerMobile; // 委托人手机
	private String consignerIdNo; //  委托人身份证编号/营业执照编号
	/**
	 * Boxed so that an unset identity type stays null instead of defaulting to 0.
	 */
	private Integer consignerIdType; // 委托人证件类型
	private String consignerPhone; // 委托人固定电话
	/**
	 * Coordinates are text, so no range check applies, and callers must parse them before doing
	 * any arithmetic.
	 */
	private String consignerLongitude; // 委托人经度
	private String consignerLatitude; // 委托人纬度

	private String consignee; // 收货人
	private String consigneeOrg; // 收货人单位
	private String consigneeAddressConfigId; // 收货人地址配置ID
	private String consigneeAddress; // 收货人地址
	private String consigneeAddressDivisionNo; // 收货人地址行政区划编号
	private String consigneeMobile; // 收货人手机
	private String consigneePhone; // 收货人固定电话
	private String consigneeLongitude; // 收货人经度
	private String consigneeLatitude; // 收货人纬度

	/**
	 * Coded Integer fields like this one list no allowed values here, so any integer, or null, is
	 * stored as given.
	 */
	private Integer packageType; // 包装类型
	private String shipmentTime; // 发货时间
	/**
	 * Money values are strings, so nothing is rounded or summed here. amount is not computed from
	 * freightFee, additionalFee or the insurance fields, and keeping them consistent falls to the
	 * caller.
	 */
	private String contractAmount; // 合同金额
	private String amount; // 总价
	private String freightFee; // 运费
	private String additionalFee; // 附加费
	private String insurancePremium; // 保险费
	private String insuranceAmount; // 保价金额
	private String codCharge; // 代收货款手续费
	private String codFee; // 代收货款
	private String routeId; // 路由ID
	private String feeModelId; // 费用模板ID
	/**
	 * Mileage is text as well, and this class fixes no unit for it.
	 */
	private String mileageStartToEnd; // 始发地-目的地里程
	private String billNo; // 结算单号
	/**
	 * vehicleKind is declared here, but its accessors sit at the end of the class, after the cargo
	 * list pair.
	 */
	private Integer vehicleKind; // 车型
	/**
	 * isHazardous and isRefrigerate are String flags, not booleans, so any text is accepted. Their
	 * accessors are named getHazardous/setHazardous and getRefrigerate/setRefrigerate.
	 * Accessor-based mappers therefore see the properties hazardous and refrigerate, while
	 * field-based mappers see the is-prefixed names.
	 */
	private String isHazardous;  //是否包含危险品
	private Integer hazardousType; // 危险品类型
	private String isRefrigerate;  //是否需要冷藏
	/**
	 * The temperature bounds and humidity are unchecked strings; nothing ensures that the ceiling
	 * is at or above the floor.
	 */
	private String temperatureCeiling; // 温度上限
	private String temperatureFloor; // 温度下限
	private String humidity; // 湿度

	private String originatorId; // 调单人ID
	private String originatorName; // 调单人名称
	private Integer collectWay; // 下单方式
	/**
	 * Dates and times are stored in whatever format the caller supplies, and no start and end pair
	 * is compared.
	 */
	private String collectDate; // 下单日期
	private String collectStartTime; // 下单开始时间
	private String collectEndTime; // 下单结束时间
	private Integer deliveryWay; // 到货方式
	private String deliveryDate; // 到货日期
	private String deliveryStartTime; // 到货开始时间
	private String deliveryEndTime; // 到货结束时间
	private String signforTime; // 签收时间
	private String collectTime; // 揽收时间
	/**
	 * vol is stored on its own and is not derived from length, width and height. weight is
	 * likewise not summed from the cargo list.
	 */
	private String piece; // 件数
	private String length; // 长
	private String width; // 宽
	private String height; // 高
	private String weight; // 重量
	private String vol; // 体积
	/**
	 * Unlike the two flags above, this field's accessors keep the is prefix, as
	 * getIsGross/setIsGross.
	 */
	private String  isGross;
	private String remark; // 备注
	/**
	 * The only field with a default, so a new object reports status true until it is changed.
	 * setStatus(null) is allowed and makes getStatus return null.
	 */
	private  Boolean status = true; // 数据状态
	private String createTime; // 数据创建时间
	/**
	 * creatorId is a Long, while lastModifierId is a String, so the two user ids cannot be
	 * compared without a conversion.
	 */
	private Long creatorId; // 创建用户ID
	private String lastModifyTime; // 数据最后修改时间
	private String lastModifierId; // 修改用户ID

	/**
	 * The creator and modifier user types are nullable Integers, and this class defines no codes
	 * for them.
	 */
	private Integer creatorType; // 创建人用户类型
	private Integer modifierType; // 修改人用户类型

	/**
	 * Typed as a list of CargoVO. When it is non-null, both the list and each element must be
	 * Serializable for serialization of this object to succeed.
	 */
	private List<CargoVO> cargoBOList; // 关联货物列表

	/**
	 * Each getter returns the stored value as is, with no default substituted, so callers must
	 * expect null for any field never set.
	 */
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

	public String getSubIndentNo() {
		return subIndentNo;
	}

	public void setSubIndentNo(String subIndentNo) {
		this.subIndentNo = subIndentNo;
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

	public String getConsignerAddressConfigId() {
		return consignerAddressConfigId;
	}

	public void setConsignerAddressConfigId(String consignerAddressConfigId) {
		this.consignerAddressConfigId = consignerAddressConfigId;
	}

	public String getConsignerAddress() {
		return consignerAddress;
	}

	public void setConsignerAddress(String consignerAddress) {
		this.consignerAddress = consignerAddress;
	}

	public String getConsignerAddressDivisionNo() {
		return consignerAddressDivisionNo;
	}

	public void setConsignerAddressDivisionNo(String consignerAddressDivisionNo) {
		this.consignerAddressDivisionNo = consignerAddressDivisionNo;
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

	public String getConsigneeOrg() {
		return consigneeOrg;
	}

	public void setConsigneeOrg(String consigneeOrg) {
		this.consigneeOrg = consigneeOrg;
	}

	public String getConsigneeAddressConfigId() {
		return consigneeAddressConfigId;
	}

	public void setConsigneeAddressConfigId(String consigneeAddressConfigId) {
		this.consigneeAddressConfigId = consigneeAddressConfigId;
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

	public String getContractAmount() {
		return contractAmount;
	}

	public void setContractAmount(String contractAmount) {
		this.contractAmount = contractAmount;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getFreightFee() {
		return freightFee;
	}

	public void setFreightFee(String freightFee) {
		this.freightFee = freightFee;
	}

	public String getAdditionalFee() {
		return additionalFee;
	}

	public void setAdditionalFee(String additionalFee) {
		this.additionalFee = additionalFee;
	}

	public String getInsurancePremium() {
		return insurancePremium;
	}

	public void setInsurancePremium(String insurancePremium) {
		this.insurancePremium = insurancePremium;
	}

	public String getInsuranceAmount() {
		return insuranceAmount;
	}

	public void setInsuranceAmount(String insuranceAmount) {
		this.insuranceAmount = insuranceAmount;
	}

	public String getCodCharge() {
		return codCharge;
	}

	public void setCodCharge(String codCharge) {
		this.codCharge = codCharge;
	}

	public String getCodFee() {
		return codFee;
	}

	public void setCodFee(String codFee) {
		this.codFee = codFee;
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

	public String getMileageStartToEnd() {
		return mileageStartToEnd;
	}

	public void setMileageStartToEnd(String mileageStartToEnd) {
		this.mileageStartToEnd = mileageStartToEnd;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	/**
	 * Reads the isHazardous field under the shorter accessor name described at that field.
	 */
	public String getHazardous() {
		return isHazardous;
	}

	public void setHazardous(String hazardous) {
		isHazardous = hazardous;
	}

	public Integer getHazardousType() {
		return hazardousType;
	}

	public void setHazardousType(Integer hazardousType) {
		this.hazardousType = hazardousType;
	}

	/**
	 * Reads the isRefrigerate field, which follows the same naming split as isHazardous.
	 */
	public String getRefrigerate() {
		return isRefrigerate;
	}

	public void setRefrigerate(String refrigerate) {
		isRefrigerate = refrigerate;
	}

	public String getTemperatureCeiling() {
		return temperatureCeiling;
	}

	public void setTemperatureCeiling(String temperatureCeiling) {
		this.temperatureCeiling = temperatureCeiling;
	}

	public String getTemperatureFloor() {
		return temperatureFloor;
	}

	public void setTemperatureFloor(String temperatureFloor) {
		this.temperatureFloor = temperatureFloor;
	}

	public String getHumidity() {
		return humidity;
	}

	public void setHumidity(String humidity) {
		this.humidity = humidity;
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

	public Integer getCollectWay() {
		return collectWay;
	}

	public void setCollectWay(Integer collectWay) {
		this.collectWay = collectWay;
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

	public String getIsGross() {
		return isGross;
	}

	public void setIsGross(String isGross) {
		this.isGross = isGross;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Returns the boxed value, so unboxing it into a boolean throws NullPointerException after
	 * setStatus(null).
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

	/**
	 * Boxed Long, so null means the creator was never set rather than an id of 0.
	 */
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

	/**
	 * Returns the list object that was set, not a copy, so changes made through it are seen by
	 * this object.
	 */
	public List<CargoVO> getCargoBOList() {
		return cargoBOList;
	}

	/**
	 * Stores the caller's list by reference, so later edits to that list show up here.
	 */
	public void setCargoBOList(List<CargoVO> cargoBOList) {
		this.cargoBOList = cargoBOList;
	}

	/**
	 * Accessors for vehicleKind; they behave like every other pair despite their position.
	 */
	public Integer getVehicleKind() {
		return vehicleKind;
	}

	public void setVehicleKind(Integer vehicleKind) {
		this.vehicleKind = vehicleKind;
	}
}
