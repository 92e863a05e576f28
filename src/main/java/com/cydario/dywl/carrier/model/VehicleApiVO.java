/*
 * Holds one vehicle's registration, licence, ownership, GPS and audit data as a plain serializable
 * bean that other code fills and reads through its getters and setters. Every accessor shown reads
 * or assigns its field directly, with no validation, conversion or syncing between related fields.
 * Dates, weights, costs and several flags are kept as strings, while codes and dimensions are
 * boxed Integers or Longs, so unset values read back as null. Three fields start with values other
 * than null, and those values are what a freshly constructed object reports.
 */
package com.cydario.dywl.carrier.model;

import java.io.Serializable;

/**
 * 车辆-请求数据模型
 */
public class VehicleApiVO implements Serializable {

	/**
	 * Fixed stream version for Java serialization; changing it makes previously serialized
	 * instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 8176748820581260634L;

	/**
	 * Vehicle identifier kept as a String, unlike creatorId, chauffeurId and the enterprise ids
	 * below, which are Longs.
	 */
	private String vehicleId;

	/**
	 * 车牌号
	 */
	private String plateNo;

	/**
	 * 车辆类型
	 */
	private Integer vehicleType;

	/**
	 * 车辆种类
	 */
	private Integer vehicleKind;

	/**
	 * 车载终端设备号(GPS,手持终端设备号)
	 */
	private String gpsDeviceNo;

	/**
	 * 司机姓名
	 */
	private String chauffeurName;

	/**
	 * 道路运输证上的经营者(对应经营者字段)
	 */
	private String cardOwnerName;

	/**
	 * 道路运输证上的发证机关
	 */
	private String cardIssueOrganization;

	/**
	 * 道路运输证上的有效期起始时间
	 */
	private String cardStartDate;

	/**
	 * 道路运输证上的有效期终止时间
	 */
	private String cardEndDate;

	/**
	 * 道路运输证上的经营区域子页的所在市(非必填)
	 */
	private String cardCity;

	/**
	 * 道路运输证上的经营区域子页的所在省
	 */
	private String cardProvince;

	/**
	 * 道路运输证上的道路运输证证号
	 */
	private String cardNo;

	/**
	 * 道路运输证车头照片[url path]
	 */
	private String cardPhotoUrl;

	/**
	 * 行驶证上的号牌号码(对应车牌号)
	 */
	private String licenseNo;

	/**
	 * 行驶证上的车辆类型
	 */
	private String licenseVehicleType;

	/**
	 * 行驶证上的使用性质
	 */
	private String licenseUseCharacter;

	/**
	 * 行驶证上的品牌型号
	 */
	private String licenseModel;

	/**
	 * 行驶证上的车辆识别代码
	 */
	private String licenseVin;

	/**
	 * 行驶证上的发动机号码(对应发动机号)
	 */
	private String engineNo;

	/**
	 * 行驶证上的注册日期
	 */
	private String licenseRegisterDate;

	/**
	 * 行驶证上的发证日期(对应行驶证发证日期)
	 */
	private String licenseIssueDate;

	/**
	 * 行驶证上的发证机关(对应行驶证发证机关)
	 */
	private String licenseIssueOrganization;

	/**
	 * 行驶证上的车辆照(原图)[url path]
	 */
	private String licensePhotoUrl;

    /**
     * 行驶证背面片(原图)[url path]
     */
    private String licensePhotoSubpageUrl;

	/**
	 * 行驶证上的总质量
	 */
	private String totalQuality;

	/**
	 * 行驶证上的整备质量
	 */
	private String curbWeight;

	/**
	 * 行驶证上的核定载质量（kg）
	 */
	private String approvedLoadQuality;

	/**
	 * 剩余载质量
	 */
	private String surplusLoadQuality;

	/**
	 * 行驶证上的核定载容量
	 */
	private String approvedLoadVolume;

	/**
	 * 剩余载容量
	 */
	private String surplusLoadVolume;

	/**
	 * 行驶证上的证书有效期（未知）
	 */
	private String licenseValidityExpiryDate;

	/**
	 * 外廓尺寸-车长【毫米】
	 */
	private Integer exteriorLength;

	/**
	 * 外廓尺寸-车宽【毫米】
	 */
	private Integer exteriorWidth;

	/**
	 * 外廓尺寸-车高【毫米】
	 */
	private Integer exteriorHeight;

	/**
	 * 批量注册添加的序列码(车辆条形码)
	 */
	private String barCodeNo;

	/**
	 * 所属的承运商身份ID
	 */
	private String carrierId;

	/**
	 * 所属的承运商可见企业ID
	 */
	private String enterpriseId;

	/**
	 * 所属的承运商的车队ID
	 */
	private String fleetId;

	/**
	 * 车辆描述
	 */
	private String description;

	/**
	 * 车辆审核状态[0,待审核;1,已驳回;2,审核通过; 3，不通过（未认证信息）]
	 */
	private Integer auditState;

	/**
	 * 车辆录入时间
	 */
	private String createTime;

	/**
	 * 车辆创建者Id
	 */
	private Long creatorId;

	/**
	 * 车辆最后修改时间
	 */
	private String lastModifyTime;

	/**
	 * 车辆最后修改者Id
	 */
	private Long lastModifierId;

	/**
	 * 创建人身份类型[0,承运商, 1,普通用户,2,管理员,3,车队,4,司机]
	 */
	private Integer creatorType;

	/**
	 * 修改人身份类型[0,承运商, 1,普通用户,2,管理员,3,车队,4,司机]
	 */
	private Integer modifierType;

	/**
	 * 所绑定的司机永久ID
	 */
	private Long chauffeurId;

	/**
	 * 所绑定的司机账号Id
	 */
	private Long chauffeurUserId;

	/**
	 * 所绑定的司机手机号
	 */
	private String chauffeurMobile;

	/**
	 * 车辆状态
	 */
	private String state;

	/**
	 * 行驶证的到期日期
	 */
	private String expiryDateOfVehicleLicense;

	/**
	 * 道路运输证的到期日期
	 */
	private String expiryDateOfTransportCertificate;

	/**
	 * 车辆图片(原图)[url path]
	 */
	private String vehicleImage;

	/**
	 * 车辆营运状态【完整车辆】
	 */
	private Integer vehicleOperationState;

	/**
	 * 号牌颜色【完整车辆】
	 */
	private Integer plateNoColour;

	/**
	 * 车辆动力类型【1:电动，2:油动 】
	 */
	private Integer vehicleEnergyType;

	/**
	 * 车辆营运类别【1:客运，2:货运 】
	 */
	private Integer vehicleOfType;

	/**
	 * 是否冷链车【0:否，1:是】
	 */
	private String isColdChain;

	/**
	 * 车辆生产日期
	 */
	private String dateOfManufacture;

	/**
	 * 行驶证上,车辆注册日期
	 */
	private String registerDate;

	/**
	 * 行驶证上,使用性质
	 */
	private String useNature;

	/**
	 * 强制保险起始日期
	 */
	private String insuranceBeginDate;

	/**
	 * 强制保险的截止日期
	 */
	private String insuranceEndDate;

	/**
	 * 车辆生产厂商(非必填)	
	 */
	private String manufacturerName;

	/**
	 * 车辆品牌(选填)
	 */
	private String brandModel;

	/**
	 * 车辆车身颜色
	 */
	private String carBodyColor;

	/**
	 * 内廓尺寸-车长【毫米】
	 */
	private Integer internalLength;

	/**
	 * 内廓尺寸-车宽【毫米】
	 */
	private Integer internalWidth;

	/**
	 * 内廓尺寸-车高【毫米】
	 */
	private Integer internalHeight;

	/**
	 * 加燃料费用
	 */
	private String fuelCost;

	/**
	 * 加电费单价(元/度)(非必填)
	 */
	private String elecCost;

	/**
	 * 经营业户名称
	 */
	private String businessName;

	/**
	 * 所属企业展示名称
	 */
	private String enterpriseName;

	/**
	 * 所属企业统一社会信用代码
	 */
	private String uniformSocialCreditCode;

	/**
	 * 是否办理有效地道路运输证1:是;2:否
	 */
	private String isRoadTransCred;

	/**
	 * 车辆是否已定位标签
	 */
	private Integer isPositionDevice;

	/**
	 * 定位设备sim卡号
	 */
	private String gpsSimNo;

	/**
	 * 定位设备类型
	 */
	private Integer terminalType;

	/**
	 * 位置信息来源
	 */
	private Integer locationSyncSource;

	/**
	 * 车辆绑定的司机信息
	 */
	private ChauffeurVO chauffeurVO;

	/**
	 * 车辆信息审核状态[0,待审核;1,已驳回;2,审核通过;]
	 */
	private Integer subAuditState = -1;

	/**
	 * 车辆状态 1（在场）2（运输中）0（离场）
	 */
	private Integer vehicleState;

	/**
	 * Gps设备信息ID，来源于租赁系统
	 */
	private Long gpsId;

	/**
	 * 当前绑定的Gps设备号
	 */
	private String terminalId;

	/**
	 * 是否共享
	 */
	private boolean isShare = false;

	/**
	 * 车辆来源【用户录入0，公司申请1】
	 */
	private Integer vehicleSource;

	/**
	 * 创建该车辆的记录的企业ID
	 */
	private Long createEnterpriseId;

	/**
	 * 车辆所属企业Id
	 */
	private Long ownerEnterpriseId;

	/**
	 * 自采【用户录入0，平台采集1】
	 */
	private Integer affiliationType = 1;
	
	/**
	 * 挂车拖挂总质量
	 */
	private String quasiTractionTotalWeight;
	
	/**
	 * 外廓尺寸
	 */
	private String outlineDimension;
	
	/**
	 * 车辆经营者地址
	 */
	private String ownerAddress;
	
	/**
	 * 车辆来源
	 */
	private String vehicleSourceName;
	
	//车辆所在区域code
	private String provinceDivisionNo;
	/**
	 * City-level region code, stored as a string and set independently of the province and
	 * district codes; nothing here checks that the three codes agree.
	 */
	private String cityDivisionNo;
	/**
	 * District-level region code; like the other two, it stays null until its setter is called.
	 */
	private String districtDivisionNo;

	/**
	 * Text label for the vehicle source; it is kept apart from the Integer vehicleSource code, so
	 * setting one leaves the other unchanged.
	 */
	public String getVehicleSourceName() {
		return vehicleSourceName;
	}

	public void setVehicleSourceName(String vehicleSourceName) {
		this.vehicleSourceName = vehicleSourceName;
	}

	/**
	 * Towing total weight as free text; callers must parse it before doing any arithmetic.
	 */
	public String getQuasiTractionTotalWeight() {
		return quasiTractionTotalWeight;
	}

	public void setQuasiTractionTotalWeight(String quasiTractionTotalWeight) {
		this.quasiTractionTotalWeight = quasiTractionTotalWeight;
	}

	/**
	 * Outline dimensions as one string; it is not derived from or kept in step with
	 * exteriorLength, exteriorWidth and exteriorHeight, so the two forms can disagree.
	 */
	public String getOutlineDimension() {
		return outlineDimension;
	}

	public void setOutlineDimension(String outlineDimension) {
		this.outlineDimension = outlineDimension;
	}

	/**
	 * Returns the String id as stored, or null for a vehicle that has not been given one.
	 */
	public String getVehicleId() {
		return vehicleId;
	}

	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}

	/**
	 * plateNo and licenseNo hold the same number by meaning, but each has its own setter, so a
	 * caller that updates one must also update the other.
	 */
	public String getPlateNo() {
		return plateNo;
	}

	public void setPlateNo(String plateNo) {
		this.plateNo = plateNo;
	}

	/**
	 * Returns a boxed Integer that is null when unset; unboxing it into an int in that case throws
	 * NullPointerException.
	 */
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

	/**
	 * The device number here, terminalId and gpsSimNo are three separate fields; binding a new
	 * device means setting whichever of them the caller relies on.
	 */
	public String getGpsDeviceNo() {
		return gpsDeviceNo;
	}

	public void setGpsDeviceNo(String gpsDeviceNo) {
		this.gpsDeviceNo = gpsDeviceNo;
	}

	public String getCardOwnerName() {
		return cardOwnerName;
	}

	public void setCardOwnerName(String cardOwnerName) {
		this.cardOwnerName = cardOwnerName;
	}

	public String getCardIssueOrganization() {
		return cardIssueOrganization;
	}

	public void setCardIssueOrganization(String cardIssueOrganization) {
		this.cardIssueOrganization = cardIssueOrganization;
	}

	/**
	 * Start date is a raw string; no format is enforced and nothing checks that it falls before
	 * cardEndDate.
	 */
	public String getCardStartDate() {
		return cardStartDate;
	}

	public void setCardStartDate(String cardStartDate) {
		this.cardStartDate = cardStartDate;
	}

	/**
	 * End date as an unparsed string; comparing it with another date requires the caller to agree
	 * on a format first.
	 */
	public String getCardEndDate() {
		return cardEndDate;
	}

	public void setCardEndDate(String cardEndDate) {
		this.cardEndDate = cardEndDate;
	}

	public String getCardCity() {
		return cardCity;
	}

	public void setCardCity(String cardCity) {
		this.cardCity = cardCity;
	}

	public String getCardProvince() {
		return cardProvince;
	}

	public void setCardProvince(String cardProvince) {
		this.cardProvince = cardProvince;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	/**
	 * Independent copy of the plate number from the licence; see plateNo.
	 */
	public String getLicenseNo() {
		return licenseNo;
	}

	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}

	public String getLicenseVehicleType() {
		return licenseVehicleType;
	}

	public void setLicenseVehicleType(String licenseVehicleType) {
		this.licenseVehicleType = licenseVehicleType;
	}

	public String getLicenseUseCharacter() {
		return licenseUseCharacter;
	}

	public void setLicenseUseCharacter(String licenseUseCharacter) {
		this.licenseUseCharacter = licenseUseCharacter;
	}

	public String getLicenseModel() {
		return licenseModel;
	}

	public void setLicenseModel(String licenseModel) {
		this.licenseModel = licenseModel;
	}

	public String getLicenseVin() {
		return licenseVin;
	}

	public void setLicenseVin(String licenseVin) {
		this.licenseVin = licenseVin;
	}

	public String getEngineNo() {
		return engineNo;
	}

	public void setEngineNo(String engineNo) {
		this.engineNo = engineNo;
	}

	/**
	 * Registration date from the licence; registerDate holds the same kind of value in a separate
	 * field, and the two are not synced.
	 */
	public String getLicenseRegisterDate() {
		return licenseRegisterDate;
	}

	public void setLicenseRegisterDate(String licenseRegisterDate) {
		this.licenseRegisterDate = licenseRegisterDate;
	}

	public String getLicenseIssueDate() {
		return licenseIssueDate;
	}

	public void setLicenseIssueDate(String licenseIssueDate) {
		this.licenseIssueDate = licenseIssueDate;
	}

	public String getLicenseIssueOrganization() {
		return licenseIssueOrganization;
	}

	public void setLicenseIssueOrganization(String licenseIssueOrganization) {
		this.licenseIssueOrganization = licenseIssueOrganization;
	}

	/**
	 * Weights are strings, so a value such as "4500" must be parsed before sums or comparisons;
	 * unparsable or null text is the caller's problem.
	 */
	public String getTotalQuality() {
		return totalQuality;
	}

	public void setTotalQuality(String totalQuality) {
		this.totalQuality = totalQuality;
	}

	public String getCurbWeight() {
		return curbWeight;
	}

	public void setCurbWeight(String curbWeight) {
		this.curbWeight = curbWeight;
	}

	/**
	 * Approved load and surplus load are separate strings; surplus is not computed from the
	 * approved value here, so a caller that consumes capacity must update surplusLoadQuality
	 * itself.
	 */
	public String getApprovedLoadQuality() {
		return approvedLoadQuality;
	}

	public void setApprovedLoadQuality(String approvedLoadQuality) {
		this.approvedLoadQuality = approvedLoadQuality;
	}

	/**
	 * Remaining load as stored; for example, approved "10000" with 3000 already loaded stays
	 * "10000" here unless some caller sets this field to "7000".
	 */
	public String getSurplusLoadQuality() {
		return surplusLoadQuality;
	}

	public void setSurplusLoadQuality(String surplusLoadQuality) {
		this.surplusLoadQuality = surplusLoadQuality;
	}

	public String getApprovedLoadVolume() {
		return approvedLoadVolume;
	}

	public void setApprovedLoadVolume(String approvedLoadVolume) {
		this.approvedLoadVolume = approvedLoadVolume;
	}

	public String getSurplusLoadVolume() {
		return surplusLoadVolume;
	}

	public void setSurplusLoadVolume(String surplusLoadVolume) {
		this.surplusLoadVolume = surplusLoadVolume;
	}

	/**
	 * This validity date and expiryDateOfVehicleLicense are distinct fields that are not linked.
	 */
	public String getLicenseValidityExpiryDate() {
		return licenseValidityExpiryDate;
	}

	public void setLicenseValidityExpiryDate(String licenseValidityExpiryDate) {
		this.licenseValidityExpiryDate = licenseValidityExpiryDate;
	}

	/**
	 * Exterior length is a boxed Integer in millimetres; for example, 12000 means a 12 m vehicle,
	 * and null means unset.
	 */
	public Integer getExteriorLength() {
		return exteriorLength;
	}

	public void setExteriorLength(Integer exteriorLength) {
		this.exteriorLength = exteriorLength;
	}

	public Integer getExteriorWidth() {
		return exteriorWidth;
	}

	public void setExteriorWidth(Integer exteriorWidth) {
		this.exteriorWidth = exteriorWidth;
	}

	public Integer getExteriorHeight() {
		return exteriorHeight;
	}

	public void setExteriorHeight(Integer exteriorHeight) {
		this.exteriorHeight = exteriorHeight;
	}

	public String getBarCodeNo() {
		return barCodeNo;
	}

	public void setBarCodeNo(String barCodeNo) {
		this.barCodeNo = barCodeNo;
	}

	/**
	 * Carrier and enterprise ids are Strings here, while createEnterpriseId and ownerEnterpriseId
	 * are Longs, so matching them requires conversion.
	 */
	public String getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(String carrierId) {
		this.carrierId = carrierId;
	}

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public String getFleetId() {
		return fleetId;
	}

	public void setFleetId(String fleetId) {
		this.fleetId = fleetId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLicensePhotoUrl() {
		return licensePhotoUrl;
	}

	public void setLicensePhotoUrl(String licensePhotoUrl) {
		this.licensePhotoUrl = licensePhotoUrl;
	}

	public String getCardPhotoUrl() {
		return cardPhotoUrl;
	}

	public void setCardPhotoUrl(String cardPhotoUrl) {
		this.cardPhotoUrl = cardPhotoUrl;
	}

	/**
	 * No default is assigned, so a new object returns null rather than 0; null is therefore
	 * distinct from the pending code.
	 */
	public Integer getAuditState() {
		return auditState;
	}

	public void setAuditState(Integer auditState) {
		this.auditState = auditState;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	/**
	 * Creator id as a boxed Long; it is paired with creatorType, which says what kind of account
	 * the id refers to.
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

	public Long getLastModifierId() {
		return lastModifierId;
	}

	public void setLastModifierId(Long lastModifierId) {
		this.lastModifierId = lastModifierId;
	}

	/**
	 * Identity-type code for the creator; it is not checked against the listed range on set.
	 */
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
	 * The chauffeur id, userId, name and mobile fields sit alongside chauffeurVO; none of them is
	 * filled from the others, so the scalar fields and the nested object can describe different
	 * drivers.
	 */
	public Long getChauffeurId() {
		return chauffeurId;
	}

	public void setChauffeurId(Long chauffeurId) {
		this.chauffeurId = chauffeurId;
	}

	public String getChauffeurName() {
		return chauffeurName;
	}

	public void setChauffeurName(String chauffeurName) {
		this.chauffeurName = chauffeurName;
	}

	public Long getChauffeurUserId() {
		return chauffeurUserId;
	}

	public void setChauffeurUserId(Long chauffeurUserId) {
		this.chauffeurUserId = chauffeurUserId;
	}

	public String getChauffeurMobile() {
		return chauffeurMobile;
	}

	public void setChauffeurMobile(String chauffeurMobile) {
		this.chauffeurMobile = chauffeurMobile;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Licence expiry as a string; it is separate from licenseValidityExpiryDate and
	 * insuranceEndDate.
	 */
	public String getExpiryDateOfVehicleLicense() {
		return expiryDateOfVehicleLicense;
	}

	public void setExpiryDateOfVehicleLicense(String expiryDateOfVehicleLicense) {
		this.expiryDateOfVehicleLicense = expiryDateOfVehicleLicense;
	}

	public String getExpiryDateOfTransportCertificate() {
		return expiryDateOfTransportCertificate;
	}

	public void setExpiryDateOfTransportCertificate(String expiryDateOfTransportCertificate) {
		this.expiryDateOfTransportCertificate = expiryDateOfTransportCertificate;
	}

	public String getVehicleImage() {
		return vehicleImage;
	}

	public void setVehicleImage(String vehicleImage) {
		this.vehicleImage = vehicleImage;
	}

	public Integer getVehicleOperationState() {
		return vehicleOperationState;
	}

	public void setVehicleOperationState(Integer vehicleOperationState) {
		this.vehicleOperationState = vehicleOperationState;
	}

	public Integer getPlateNoColour() {
		return plateNoColour;
	}

	public void setPlateNoColour(Integer plateNoColour) {
		this.plateNoColour = plateNoColour;
	}

	public Integer getVehicleEnergyType() {
		return vehicleEnergyType;
	}

	public void setVehicleEnergyType(Integer vehicleEnergyType) {
		this.vehicleEnergyType = vehicleEnergyType;
	}

	public Integer getVehicleOfType() {
		return vehicleOfType;
	}

	public void setVehicleOfType(Integer vehicleOfType) {
		this.vehicleOfType = vehicleOfType;
	}

	/**
	 * Cold-chain flag stored as the string "0" or "1" rather than a boolean, so callers compare it
	 * with equals on strings.
	 */
	public String getIsColdChain() {
		return isColdChain;
	}

	public void setIsColdChain(String isColdChain) {
		this.isColdChain = isColdChain;
	}

	public String getDateOfManufacture() {
		return dateOfManufacture;
	}

	public void setDateOfManufacture(String dateOfManufacture) {
		this.dateOfManufacture = dateOfManufacture;
	}

	/**
	 * Second registration-date field; see licenseRegisterDate.
	 */
	public String getRegisterDate() {
		return registerDate;
	}

	public void setRegisterDate(String registerDate) {
		this.registerDate = registerDate;
	}

	public String getUseNature() {
		return useNature;
	}

	public void setUseNature(String useNature) {
		this.useNature = useNature;
	}

	public String getInsuranceBeginDate() {
		return insuranceBeginDate;
	}

	public void setInsuranceBeginDate(String insuranceBeginDate) {
		this.insuranceBeginDate = insuranceBeginDate;
	}

	public String getInsuranceEndDate() {
		return insuranceEndDate;
	}

	public void setInsuranceEndDate(String insuranceEndDate) {
		this.insuranceEndDate = insuranceEndDate;
	}

	public String getManufacturerName() {
		return manufacturerName;
	}

	public void setManufacturerName(String manufacturerName) {
		this.manufacturerName = manufacturerName;
	}

	public String getBrandModel() {
		return brandModel;
	}

	public void setBrandModel(String brandModel) {
		this.brandModel = brandModel;
	}

	public String getCarBodyColor() {
		return carBodyColor;
	}

	public void setCarBodyColor(String carBodyColor) {
		this.carBodyColor = carBodyColor;
	}

	public Integer getInternalLength() {
		return internalLength;
	}

	public void setInternalLength(Integer internalLength) {
		this.internalLength = internalLength;
	}

	public Integer getInternalWidth() {
		return internalWidth;
	}

	public void setInternalWidth(Integer internalWidth) {
		this.internalWidth = internalWidth;
	}

	public Integer getInternalHeight() {
		return internalHeight;
	}

	public void setInternalHeight(Integer internalHeight) {
		this.internalHeight = internalHeight;
	}

	public String getEnterpriseName() {
		return enterpriseName;
	}

	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}

	/**
	 * Starts at -1, which is not one of the listed 0–2 codes, so a freshly built object can be
	 * told apart from one explicitly set to pending (0).
	 */
	public Integer getSubAuditState() {
		return subAuditState;
	}

	public void setSubAuditState(Integer subAuditState) {
		this.subAuditState = subAuditState;
	}

	public String getFuelCost() {
		return fuelCost;
	}

	public void setFuelCost(String fuelCost) {
		this.fuelCost = fuelCost;
	}

	public String getElecCost() {
		return elecCost;
	}

	public void setElecCost(String elecCost) {
		this.elecCost = elecCost;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getUniformSocialCreditCode() {
		return uniformSocialCreditCode;
	}

	public void setUniformSocialCreditCode(String uniformSocialCreditCode) {
		this.uniformSocialCreditCode = uniformSocialCreditCode;
	}

	/**
	 * String flag whose listed codes are 1 and 2, unlike isColdChain, which uses 0 and 1; check
	 * which convention applies before comparing.
	 */
	public String getIsRoadTransCred() {
		return isRoadTransCred;
	}

	public void setIsRoadTransCred(String isRoadTransCred) {
		this.isRoadTransCred = isRoadTransCred;
	}

	/**
	 * Boxed Integer flag; it returns null until it is set.
	 */
	public Integer getIsPositionDevice() {
		return isPositionDevice;
	}

	public void setIsPositionDevice(Integer isPositionDevice) {
		this.isPositionDevice = isPositionDevice;
	}

	public String getGpsSimNo() {
		return gpsSimNo;
	}

	public void setGpsSimNo(String gpsSimNo) {
		this.gpsSimNo = gpsSimNo;
	}

	public Integer getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(Integer terminalType) {
		this.terminalType = terminalType;
	}

	public Integer getLocationSyncSource() {
		return locationSyncSource;
	}

	public void setLocationSyncSource(Integer locationSyncSource) {
		this.locationSyncSource = locationSyncSource;
	}

	/**
	 * Returns the stored ChauffeurVO reference itself, so changes made through it are seen by this
	 * object.
	 */
	public ChauffeurVO getChauffeurVO() {
		return chauffeurVO;
	}

	/**
	 * Stores the given reference without copying; if it is non-null, serializing this object also
	 * serializes it, which fails with NotSerializableException unless ChauffeurVO is Serializable.
	 */
	public void setChauffeurVO(ChauffeurVO chauffeurVO) {
		this.chauffeurVO = chauffeurVO;
	}

	public Integer getVehicleState() {
		return vehicleState;
	}

	public void setVehicleState(Integer vehicleState) {
		this.vehicleState = vehicleState;
	}

	/**
	 * Numeric id of the GPS device record, held separately from the terminalId string.
	 */
	public Long getGpsId() {
		return gpsId;
	}

	public void setGpsId(Long gpsId) {
		this.gpsId = gpsId;
	}

	public String getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	/**
	 * Primitive boolean defaulting to false; under JavaBeans naming, this getter and setShare
	 * expose a property called share, not isShare.
	 */
	public boolean isShare() {
		return isShare;
	}

	/**
	 * Accepts a primitive boolean, so the flag cannot be null, unlike the other flags in this
	 * class.
	 */
	public void setShare(boolean isShare) {
		this.isShare = isShare;
	}

	/**
	 * Source code as a boxed Integer; vehicleSourceName is a separate text field that is not
	 * derived from it.
	 */
	public Integer getVehicleSource() {
		return vehicleSource;
	}

	public void setVehicleSource(Integer vehicleSource) {
		this.vehicleSource = vehicleSource;
	}

	public Long getCreateEnterpriseId() {
		return createEnterpriseId;
	}

	public void setCreateEnterpriseId(Long createEnterpriseId) {
		this.createEnterpriseId = createEnterpriseId;
	}

	/**
	 * Owning enterprise id, kept separately from createEnterpriseId; a vehicle created by one
	 * enterprise may carry a different owner id.
	 */
	public Long getOwnerEnterpriseId() {
		return ownerEnterpriseId;
	}

	public void setOwnerEnterpriseId(Long ownerEnterpriseId) {
		this.ownerEnterpriseId = ownerEnterpriseId;
	}

	/**
	 * Reads ownerName, which is declared further down; Java allows a field to be used before its
	 * declaration inside methods.
	 */
	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	/**
	 * Owner name with no default, so it is null until setOwnerName is called.
	 */
	private String ownerName;

	/**
	 * Defaults to 1, the code listed for platform collection, so a new object reports 1 until it
	 * is set otherwise.
	 */
	public Integer getAffiliationType() {
		return affiliationType;
	}

	public void setAffiliationType(Integer affiliationType) {
		this.affiliationType = affiliationType;
	}

	public String getLicensePhotoSubpageUrl() {
		return licensePhotoSubpageUrl;
	}

	public void setLicensePhotoSubpageUrl(String licensePhotoSubpageUrl) {
		this.licensePhotoSubpageUrl = licensePhotoSubpageUrl;
	}

	public String getOwnerAddress() {
		return ownerAddress;
	}

	public void setOwnerAddress(String ownerAddress) {
		this.ownerAddress = ownerAddress;
	}

	/**
	 * Province-level region code; see the city and district codes, which are set independently.
	 */
	public String getProvinceDivisionNo() {
		return provinceDivisionNo;
	}

	public void setProvinceDivisionNo(String provinceDivisionNo) {
		this.provinceDivisionNo = provinceDivisionNo;
	}

	public String getCityDivisionNo() {
		return cityDivisionNo;
	}

	public void setCityDivisionNo(String cityDivisionNo) {
		this.cityDivisionNo = cityDivisionNo;
	}

	public String getDistrictDivisionNo() {
		return districtDivisionNo;
	}

	/**
	 * Last accessor in the class; like the others, it assigns the value as given, including null.
	 */
	public void setDistrictDivisionNo(String districtDivisionNo) {
		this.districtDivisionNo = districtDivisionNo;
	}
	
}
