/*
 * Holds the result of looking up one order by its number as a plain mutable bean. Top-level fields
 * carry the order's contacts, loading and unloading stations, weight, volume, clearing way and
 * freight fee. A nested SubIndentVOBean carries the sub-indent's full detail, and it in turn holds
 * a list of CargoVOListBean entries. Callers fill everything through setters and read it back
 * through getters, and no method validates or links values across fields. The sub-indent object is
 * created together with the outer object, but the cargo list starts null. Only getAmount changes
 * what it returns, mapping an empty or null amount to a placeholder string.
 */
package com.cydario.dywl.fun.main.home.order.mode;

import android.text.TextUtils;

import java.util.List;

/**
 * 根据订单编号查询该订单信息
 */
public class AcquireQueryBean {

    /**
     * 指单编号
     */
    private String indentSourceNo;

    /**
     * Starts null and stays null until its setter is called. The sub-indent keeps a separate
     * shipperEnterpriseId, and nothing here copies a value between the two fields.
     */
    private String shipperEnterpriseNo;

    /**
     * As a primitive int this reads 0 on an instance that was never set, so a reader cannot tell
     * an unset state from a real state 0. The nested SubIndentVOBean has its own waybillState, and
     * setting one leaves the other unchanged.
     */
    private int waybillState;

    /**
     * 收货人姓名
     */
    private String contactName;

    /**
     * 收货人电话
     */
    private String contactMobile;

    /**
     * 企业名称
     */
    private String consignerOrg;

    /**
     * 返单
     */
    private String toNo;

    /**
     * 客户要求停靠
     */
    private String consignerAddress;

    /**
     * 客户要求停靠
     */
    private String consigneeAddress;

    /**
     * 装车场站id
     */
    private String loadingStationId;

    /**
     * 装车场站
     */
    private String loadingStationName;

    /**
     * 装车场站详细地址
     */
    private String loadingAddress;

    /**
     * 场站类型
     */
    private String loadingStationType;

    /**
     * 卸车场站
     */
    private String unloadingStation;

    /**
     * 卸车场站id
     */
    private String unloadingStationId;

    /**
     * 卸车场站类型
     */
    private String unloadingStationType;

    /**
     * 卸车场站地址
     */
    private String unloadingAddress;

    /**
     * 子指单
     */
    private SubIndentVOBean subIndentVO = new SubIndentVOBean();

    /**
     * 重量
     */
    private String weight;

    /**
     * 体积
     */
    private String vol;

    /**
     * 结算方式
     */
    private String clearingWay;

    /**
     * 运费
     */
    private String freightFee;


    /**
     * Returns the stored reference as it is, null if never set. Like most getters in these
     * classes, it applies no fallback, trimming or formatting.
     */
    public String getIndentSourceNo() {
        return indentSourceNo;
    }

    /**
     * Stores the argument without validation. An empty string is kept as empty and not turned into
     * null, and a later call simply overwrites the earlier value.
     */
    public void setIndentSourceNo(String indentSourceNo) {
        this.indentSourceNo = indentSourceNo;
    }

    public String getShipperEnterpriseNo() {
        return shipperEnterpriseNo;
    }

    public void setShipperEnterpriseNo(String shipperEnterpriseNo) {
        this.shipperEnterpriseNo = shipperEnterpriseNo;
    }

    /**
     * Returns the primitive directly, so the default of 0 comes back for a bean whose state was
     * never assigned.
     */
    public int getWaybillState() {
        return waybillState;
    }

    public void setWaybillState(int waybillState) {
        this.waybillState = waybillState;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getConsignerOrg() {
        return consignerOrg;
    }

    public void setConsignerOrg(String consignerOrg) {
        this.consignerOrg = consignerOrg;
    }

    /**
     * Returns null when no value was set; callers that show it must handle that case themselves,
     * because this getter has no placeholder, unlike getAmount in the nested class.
     */
    public String getToNo() {
        return toNo;
    }

    public void setToNo(String toNo) {
        this.toNo = toNo;
    }


    /**
     * Both outer address fields carry the same existing comment but are two separate fields. The
     * sub-indent has its own consignerAddress and consigneeAddress, and these outer copies are not
     * kept in step with them.
     */
    public String getConsignerAddress() {
        return consignerAddress;
    }

    public void setConsignerAddress(String consignerAddress) {
        this.consignerAddress = consignerAddress;
    }

    /**
     * Independent of getConsignerAddress; setting one address never touches the other, nor the
     * matching field inside the sub-indent.
     */
    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    /**
     * The loading station's id, name, address and type are four independent strings. Setting the
     * id does not look up or change the name, address or type, so a caller that switches station
     * must set every one of them.
     */
    public String getLoadingStationId() {
        return loadingStationId;
    }

    public void setLoadingStationId(String loadingStationId) {
        this.loadingStationId = loadingStationId;
    }

    public String getLoadingStationName() {
        return loadingStationName;
    }

    public void setLoadingStationName(String loadingStationName) {
        this.loadingStationName = loadingStationName;
    }

    public String getLoadingAddress() {
        return loadingAddress;
    }

    public void setLoadingAddress(String loadingAddress) {
        this.loadingAddress = loadingAddress;
    }

    /**
     * The station type is kept as a String on both loading and unloading sides. Any comparison
     * against numeric codes needs a conversion by the caller.
     */
    public String getLoadingStationType() {
        return loadingStationType;
    }

    public void setLoadingStationType(String loadingStationType) {
        this.loadingStationType = loadingStationType;
    }

    /**
     * The unloading side's name getter has no Name suffix, unlike getLoadingStationName, so code
     * that mirrors loading and unloading must use the differing method names.
     */
    public String getUnloadingStation() {
        return unloadingStation;
    }

    public void setUnloadingStation(String unloadingStation) {
        this.unloadingStation = unloadingStation;
    }

    public String getUnloadingStationId() {
        return unloadingStationId;
    }

    public void setUnloadingStationId(String unloadingStationId) {
        this.unloadingStationId = unloadingStationId;
    }

    /**
     * Like the loading side, each of the four unloading station fields is set on its own, and
     * nothing here checks that they describe the same station.
     */
    public String getUnloadingStationType() {
        return unloadingStationType;
    }

    public void setUnloadingStationType(String unloadingStationType) {
        this.unloadingStationType = unloadingStationType;
    }

    public String getUnloadingAddress() {
        return unloadingAddress;
    }

    public void setUnloadingAddress(String unloadingAddress) {
        this.unloadingAddress = unloadingAddress;
    }

    /**
     * Returns the instance created when the outer bean was constructed, so a fresh bean never
     * yields null here. The same object comes back each time, so writes made through its setters
     * are seen by every later reader.
     */
    public SubIndentVOBean getSubIndentVO() {
        return subIndentVO;
    }

    /**
     * Replaces the sub-indent wholesale. Null is accepted, after which getSubIndentVO returns null
     * and a chained read such as getSubIndentVO().getAmount() throws NullPointerException.
     */
    public void setSubIndentVO(SubIndentVOBean subIndentVO) {
        this.subIndentVO = subIndentVO;
    }

    /**
     * Here weight is a String, while the sub-indent's weight is a double. The outer value is not
     * derived from the nested one or from the cargo list, so the two can differ, and display code
     * must choose which one to show.
     */
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Volume follows the same pattern as weight: a String at this level and a double in the
     * sub-indent, each stored separately with no conversion between them.
     */
    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    /**
     * A clearingWay String also exists in the sub-indent; the two are set independently and may
     * disagree.
     */
    public String getClearingWay() {
        return clearingWay;
    }

    public void setClearingWay(String clearingWay) {
        this.clearingWay = clearingWay;
    }

    /**
     * The freight fee is a String at both levels, and no arithmetic is done on it here; a caller
     * that needs a number must parse it and handle null or non-numeric text.
     */
    public String getFreightFee() {
        return freightFee;
    }

    public void setFreightFee(String freightFee) {
        this.freightFee = freightFee;
    }

    /**
     * Static nested class, so it can be created without an outer instance. It holds one
     * sub-indent's detail: numbering links back to previous and original indents, consigner and
     * consignee contacts and coordinates, money amounts, hazardous and cold-chain flags, collect
     * and delivery scheduling, audit fields, size and weight, shipper and carrier parties, and the
     * cargo list. Fields mix String, int, double and boolean types. Primitives default to 0, 0.0
     * or false, so an absent flag reads as false and an absent code reads as 0.
     */
    public static class SubIndentVOBean {
        /**
         * id
         */
        private String id;
        /**
         * 指单编号
         */
        private String indentNo;
        /**
         * 指单id
         */
        private String indentId;
        /**
         * 前指单编号
         */
        private String previousIndentNo;
        /**
         * 原始指单编号
         */
        private String originalIndentNo;
        /**
         * 运单单号
         */
        private String waybillNo;
        /**
         * 前子指单编号
         */
        private String previousSubIndentNo;
        /**
         * 原始子指单编号
         */
        private String originalSubIndentNo;
        /**
         * 子指单编号
         */
        private String subIndentNo;
        /**
         * 发货人
         */
        private String consigner;
        /**
         * 发货企业
         */
        private String consignerOrg;
        /**
         * 发货地址
         */
        private String consignerAddress;
        /**
         * 发货电话
         */
        private String consignerMobile;
        /**
         * 发货人证件号
         */
        private String consignerIdNo;
        /**
         * 发货人证件类型
         */
        private int consignerIdType;
        /**
         * 发货电话
         */
        private String consignerPhone;
        /**
         * 收货人
         */
        private String consignee;
        /**
         * 收货企业
         */
        private String consigneeOrg;
        /**
         * 收货地址
         */
        private String consigneeAddress;
        /**
         * 收货电话
         */
        private String consigneeMobile;
        /**
         * 座机
         */
        private String consigneePhone;
        /**
         * 包装类型
         */
        private String packageType;
        /**
         * 发货时间
         */
        private String shipmentTime;
        /**
         * 合同金额
         */
        private String contractAmount;
        /**
         * 货值
         */
        private String amount;
        /**
         * 运费
         */
        private String freightFee;
        /**
         * 附加费用
         */
        private String additionalFee;
        /**
         * 保费
         */
        private String insurancePremium;
        /**
         * 保价费
         */
        private String insuranceAmount;
        /**
         * 代收费
         */
        private String codCharge;
        /**
         * 代收款
         */
        private double codFee;
        /**
         * 是否危险品
         */
        private boolean isHazardous;
        /**
         * 危险品类别
         */
        private int hazardousType;
        /**
         * 是否冷运
         */
        private boolean isRefrigerate;
        /**
         * 温度上限
         */
        private double temperatureCeiling;
        /**
         * 温度下限
         */
        private double temperatureFloor;
        /**
         * 湿度
         */
        private String humidity;
        /**
         * 订单状态
         */
        private int waybillState;
        /**
         * 运单创建人id
         */
        private String originatorId;
        /**
         * 运单创建人
         */
        private String originatorName;
        /**
         * 收货方式0：网点收货；1：上门收货
         */
        private int collectWay;
        /**
         * 结算方式
         */
        private String clearingWay;
        /**
         * 收货时间
         */
        private String collectDate;
        /**
         * 揽货具体时间
         */
        private String collectStartTime;
        /**
         * 揽货具体时间
         */
        private String collectEndTime;
        /**
         * 送货方式
         */
        private int deliveryWay;
        /**
         * 送货时间
         */
        private String deliveryDate;
        /**
         * 送货具体时间
         */
        private String deliveryStartTime;
        /**
         * 送货具体时间
         */
        private String deliveryEndTime;
        /**
         * 送货目的网点id
         */
        private String destinationStationId;
        /**
         * 送货目的网点名称
         */
        private String destinationStation;
        /**
         * 目的网点类型， 0 : 不推荐运输 1 ：受限区域的网点， 2： 推荐网点
         */
        private int destinationStationType;
        /**
         * 是否已启动包装服务
         */
        private boolean isStarted;
        /**
         * 是否外包
         */
        private boolean isSubcontracted;
        /**
         * 是否有回单
         */
        private boolean hasReceipt;
        /**
         * 是否按毛重
         */
        private boolean isGross;
        /**
         * 运单备注
         */
        private String remark;
        /**
         * 是否有效
         */
        private boolean status;
        /**
         * 创建时间
         */
        private String createTime;
        /**
         * 创建人id
         */
        private int creatorId;
        /**
         * 最近修改时间
         */
        private String lastModifyTime;
        /**
         * 最后修改人id
         */
        private String lastModifierId;
        /**
         * 创建人类型
         */
        private int creatorType;
        /**
         * 修改人类型
         */
        private String modifierType;
        /**
         * 签收时间
         */
        private String signforTime;
        /**
         * 揽货时间
         */
        private String collectTime;
        /**
         * 件数
         */
        private int piece;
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
         * 体积
         */
        private double vol;
        /**
         * 重量
         */
        private double weight;
        /**
         * 线路ID
         */
        private String routeId;
        /**
         * 收费模式id
         */
        private String feeModelId;
        /**
         * 运单单号
         */
        private String billNo;
        /**
         * 发货方id
         */
        private String shipperId;
        /**
         * 发货企业
         */
        private String shipperName;
        /**
         * 发货企业类型
         */
        private int shipperType;
        /**
         * 企业Id
         */
        private String shipperEnterpriseId;
        /**
         * 接货方id
         */
        private String carrierId;
        /**
         * 接货方名字
         */
        private String carrierName;
        /**
         * 接货方类型
         */
        private int carrierType;
        /**
         * 接货方企业id
         */
        private String carrierEnterpriseId;
        /**
         * 是否揽货指派
         */
        private boolean isCollectAssigned;
        /**
         * 发货方经度
         */
        private String consignerLongitude;
        /**
         * 发货方纬度
         */
        private String consignerLatitude;
        /**
         * 收货方经度
         */
        private String consigneeLongitude;
        /**
         * 收货方纬度
         */
        private String consigneeLatitude;
        /**
         * Both this field and waybillPackageVOList are typed String, so their getters hand back
         * whatever text was set. No parsing into separate elements happens in this class.
         */
        private String subWaybillVOList;
        private String waybillPackageVOList;
        /**
         * Not initialised, so it is null until setCargoVOList is called. Code that loops over
         * getCargoVOList() must check for null first.
         */
        private List<CargoVOListBean> cargoVOList;




        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The indent number and the indent id are separate strings. Setting one does not fill the
         * other, so lookups by id and display by number need both fields set.
         */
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

        /**
         * The previous and original indent numbers, together with their sub-indent counterparts,
         * are four independent strings. Nothing here derives one from another or checks that the
         * chain they describe is consistent.
         */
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

        /**
         * This waybill number sits alongside a separate billNo field further down. Both are plain
         * strings set by their own setters and are not synchronised.
         */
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

        /**
         * As an int, the id type defaults to 0 when never set; nothing maps the number to a name
         * here.
         */
        public int getConsignerIdType() {
            return consignerIdType;
        }

        public void setConsignerIdType(int consignerIdType) {
            this.consignerIdType = consignerIdType;
        }

        /**
         * The consigner has both a mobile and a phone field. They are stored separately, and
         * either may be null while the other is set.
         */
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

        /**
         * The consignee also keeps a mobile and a phone value separately; display code that wants
         * a fallback from one to the other must do it itself.
         */
        public String getConsigneePhone() {
            return consigneePhone;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public String getPackageType() {
            return packageType;
        }

        public void setPackageType(String packageType) {
            this.packageType = packageType;
        }

        public String getShipmentTime() {
            return shipmentTime;
        }

        public void setShipmentTime(String shipmentTime) {
            this.shipmentTime = shipmentTime;
        }

        /**
         * Unlike getAmount, this returns the raw value, so a contract amount that was never set
         * comes back as null.
         */
        public String getContractAmount() {
            return contractAmount;
        }

        public void setContractAmount(String contractAmount) {
            this.contractAmount = contractAmount;
        }

        /**
         * TextUtils.isEmpty is true for null or a zero-length string, and then the fixed
         * placeholder "无" is returned instead. For example, null gives "无", "" gives "无", "0"
         * gives "0" and " " gives " ", because a space is not empty. Callers cannot use this
         * getter to test whether an amount exists.
         */
        public String getAmount() {
            return TextUtils.isEmpty(amount) ? "无" : amount;
        }

        /**
         * Stores the raw argument, including null or empty. The placeholder is applied only when
         * reading, so the field itself still holds the original value.
         */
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

        /**
         * The collection charge is a String while the neighbouring codFee is a double defaulting
         * to 0.0; the two are unrelated at this level and neither is computed from the other.
         */
        public String getCodCharge() {
            return codCharge;
        }

        public void setCodCharge(String codCharge) {
            this.codCharge = codCharge;
        }

        public double getCodFee() {
            return codFee;
        }

        public void setCodFee(double codFee) {
            this.codFee = codFee;
        }

        /**
         * Independent of the outer bean's waybillState. Both default to 0 and are set through
         * different objects.
         */
        public int getWaybillState() {
            return waybillState;
        }

        public void setWaybillState(int waybillState) {
            this.waybillState = waybillState;
        }

        /**
         * Because the field is named isHazardous, the generated accessors read isIsHazardous and
         * setIsHazardous. The same doubled prefix applies to isRefrigerate, isStarted,
         * isSubcontracted, isGross and isCollectAssigned, so any renaming must keep both accessor
         * names in step.
         */
        public boolean isIsHazardous() {
            return isHazardous;
        }

        public void setIsHazardous(boolean isHazardous) {
            this.isHazardous = isHazardous;
        }

        /**
         * The hazardous category is an int defaulting to 0, and it is stored whether or not the
         * hazardous flag is true; nothing here ties the two together.
         */
        public int getHazardousType() {
            return hazardousType;
        }

        public void setHazardousType(int hazardousType) {
            this.hazardousType = hazardousType;
        }

        /**
         * When refrigeration is flagged, the temperature bounds that follow are plain doubles.
         * Both default to 0.0, and nothing checks that the floor is below the ceiling.
         */
        public boolean isIsRefrigerate() {
            return isRefrigerate;
        }

        public void setIsRefrigerate(boolean isRefrigerate) {
            this.isRefrigerate = isRefrigerate;
        }

        public double getTemperatureCeiling() {
            return temperatureCeiling;
        }

        public void setTemperatureCeiling(double temperatureCeiling) {
            this.temperatureCeiling = temperatureCeiling;
        }

        public double getTemperatureFloor() {
            return temperatureFloor;
        }

        public void setTemperatureFloor(double temperatureFloor) {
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

        /**
         * Defaults to 0, which is one of the values listed in the field's comment. An instance
         * that never received a collect way therefore reads as that first option, not as unknown.
         */
        public int getCollectWay() {
            return collectWay;
        }

        public void setCollectWay(int collectWay) {
            this.collectWay = collectWay;
        }

        public String getClearingWay() {
            return clearingWay;
        }

        public void setClearingWay(String clearingWay) {
            this.clearingWay = clearingWay;
        }

        public String getCollectDate() {
            return collectDate;
        }

        public void setCollectDate(String collectDate) {
            this.collectDate = collectDate;
        }

        /**
         * The collect start and end times are stored as strings with no parsing. Nothing checks
         * that the start comes before the end or that either falls on collectDate.
         */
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

        /**
         * The delivery way is an int defaulting to 0, and the delivery date and start and end
         * times beside it are free strings, kept with the same lack of checking as the collect
         * fields.
         */
        public int getDeliveryWay() {
            return deliveryWay;
        }

        public void setDeliveryWay(int deliveryWay) {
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

        public String getDestinationStationId() {
            return destinationStationId;
        }

        public void setDestinationStationId(String destinationStationId) {
            this.destinationStationId = destinationStationId;
        }

        public String getDestinationStation() {
            return destinationStation;
        }

        public void setDestinationStation(String destinationStation) {
            this.destinationStation = destinationStation;
        }

        /**
         * Defaults to 0, which is a documented value. A sub-indent whose type was never set is
         * therefore indistinguishable from one explicitly given that type.
         */
        public int getDestinationStationType() {
            return destinationStationType;
        }

        public void setDestinationStationType(int destinationStationType) {
            this.destinationStationType = destinationStationType;
        }

        public boolean isIsStarted() {
            return isStarted;
        }

        public void setIsStarted(boolean isStarted) {
            this.isStarted = isStarted;
        }

        public boolean isIsSubcontracted() {
            return isSubcontracted;
        }

        public void setIsSubcontracted(boolean isSubcontracted) {
            this.isSubcontracted = isSubcontracted;
        }

        public boolean isHasReceipt() {
            return hasReceipt;
        }

        public void setHasReceipt(boolean hasReceipt) {
            this.hasReceipt = hasReceipt;
        }

        public boolean isIsGross() {
            return isGross;
        }

        public void setIsGross(boolean isGross) {
            this.isGross = isGross;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * A primitive boolean, so an instance without this value reads false.
         */
        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * The creator id is an int while lastModifierId is a String, and creatorType is an int
         * while modifierType is a String. Code comparing creator and modifier fields must convert
         * between the types.
         */
        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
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

        public int getCreatorType() {
            return creatorType;
        }

        public void setCreatorType(int creatorType) {
            this.creatorType = creatorType;
        }

        public String getModifierType() {
            return modifierType;
        }

        public void setModifierType(String modifierType) {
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

        /**
         * The piece count is an int defaulting to 0, kept separately from the per-cargo piece
         * counts, with no summing over cargoVOList.
         */
        public int getPiece() {
            return piece;
        }

        public void setPiece(int piece) {
            this.piece = piece;
        }

        /**
         * At this level length, width and height are Strings, whereas the cargo items store them
         * as doubles in metres per their comments. No conversion links the two.
         */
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

        /**
         * Volume is stored as given and is not computed from length, width and height. Changing a
         * dimension leaves it untouched.
         */
        public double getVol() {
            return vol;
        }

        public void setVol(double vol) {
            this.vol = vol;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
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

        /**
         * A second bill number kept apart from waybillNo; both return null until their own setters
         * are called.
         */
        public String getBillNo() {
            return billNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public String getShipperId() {
            return shipperId;
        }

        public void setShipperId(String shipperId) {
            this.shipperId = shipperId;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        /**
         * Shipper and carrier each have an id, name, int type and enterprise id. The int types
         * default to 0, and the string fields default to null.
         */
        public int getShipperType() {
            return shipperType;
        }

        public void setShipperType(int shipperType) {
            this.shipperType = shipperType;
        }

        public String getShipperEnterpriseId() {
            return shipperEnterpriseId;
        }

        public void setShipperEnterpriseId(String shipperEnterpriseId) {
            this.shipperEnterpriseId = shipperEnterpriseId;
        }

        public String getCarrierId() {
            return carrierId;
        }

        public void setCarrierId(String carrierId) {
            this.carrierId = carrierId;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public int getCarrierType() {
            return carrierType;
        }

        public void setCarrierType(int carrierType) {
            this.carrierType = carrierType;
        }

        public String getCarrierEnterpriseId() {
            return carrierEnterpriseId;
        }

        public void setCarrierEnterpriseId(String carrierEnterpriseId) {
            this.carrierEnterpriseId = carrierEnterpriseId;
        }

        public boolean isIsCollectAssigned() {
            return isCollectAssigned;
        }

        public void setIsCollectAssigned(boolean isCollectAssigned) {
            this.isCollectAssigned = isCollectAssigned;
        }

        /**
         * Coordinates are kept as strings, so a caller must parse them before any numeric use.
         * Nothing here checks ranges or that a longitude is paired with a latitude.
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
         * Returns the raw text assigned by the setter, null if none, without splitting it into
         * packages.
         */
        public String getWaybillPackageVOList() {
            return waybillPackageVOList;
        }

        public void setWaybillPackageVOList(String waybillPackageVOList) {
            this.waybillPackageVOList = waybillPackageVOList;
        }

        public String getSubWaybillVOList() {
            return subWaybillVOList;
        }

        public void setSubWaybillVOList(String subWaybillVOList) {
            this.subWaybillVOList = subWaybillVOList;
        }

        /**
         * Returns the stored list itself rather than a copy, so additions or removals made through
         * it change this bean's cargo list.
         */
        public List<CargoVOListBean> getCargoVOList() {
            return cargoVOList;
        }

        /**
         * Keeps the caller's list reference as it is; later edits to that list show through
         * getCargoVOList, and passing null makes the getter return null again.
         */
        public void setCargoVOList(List<CargoVOListBean> cargoVOList) {
            this.cargoVOList = cargoVOList;
        }



        /**
         * One cargo item within the sub-indent, linked back by subIndentNo, indentNo and waybillNo
         * strings that nothing checks against the enclosing bean. Piece, cargo type and package
         * type are ints, and dimensions, volume and weight are doubles, all defaulting to zero
         * when absent. The isChecked flag holds a per-item selection state that is not part of the
         * stored cargo data. The remaining descriptive fields, including fragility, images, codes
         * and insurance, are strings returned exactly as set.
         */
        public static class CargoVOListBean {
            /**
             * 货物id
             */
            private String cargoId;
            /**
             * 货物名称
             */
            private String cargoName;
            /**
             * 子指单编号
             */
            private String subIndentNo;
            /**
             * 指单编号
             */
            private String indentNo;
            /**
             * 运单号
             */
            private String waybillNo;
            /**
             * 件数
             */
            private int piece;
            /**
             * 货物类型(数据字典）
             */
            private int cargoType;
            /**
             * 包装类型
             */
            private int packageType;
            /**
             * 长(单位：m)
             */
            private double length;
            /**
             * 宽(单位：m)
             */
            private double width;
            /**
             * 高(单位：m)
             */
            private double height;
            /**
             * 物体积
             */
            private double vol;
            /**
             * 重量(单位：T)
             */
            private double weight;
            /**
             * 临时标识变量：判断是否勾选
             */
            private boolean isChecked;
            /**
             * 描述信息
             */
            private String description;
            /**
             * 货物属性列表
             */
            private String physicalProperty;
            /**
             * 是否易碎
             */
            private String isFragile;
            /**
             * 安全级别
             */
            private String safetyLevel;
            /**
             * 图片列表
             */
            private String imageUrls;
            /**
             * 条形码
             */
            private String barCode;
            /**
             * 二维码
             */
            private String qrCode;
            /**
             * 保险金额
             */
            private String insuranceAmount;
            /**
             * 备注信息
             */
            private String remark;
            /**
             * 创建时间
             */
            private String createTime;
            /**
             * 最近修改时间
             */
            private String lastModifyTime;

            public String getCargoId() {
                return cargoId;
            }

            public void setCargoId(String cargoId) {
                this.cargoId = cargoId;
            }

            public String getCargoName() {
                return cargoName;
            }

            public void setCargoName(String cargoName) {
                this.cargoName = cargoName;
            }

            /**
             * The cargo type is an int, 0 when unset; mapping the code to a label happens outside
             * this class.
             */
            public int getCargoType() {
                return cargoType;
            }

            public void setCargoType(int cargoType) {
                this.cargoType = cargoType;
            }

            /**
             * Here the package type is an int, while the sub-indent's packageType is a String, so
             * code copying between the two levels must convert.
             */
            public int getPackageType() {
                return packageType;
            }

            public void setPackageType(int packageType) {
                this.packageType = packageType;
            }

            public String getWaybillNo() {
                return waybillNo;
            }

            public void setWaybillNo(String waybillNo) {
                this.waybillNo = waybillNo;
            }

            public String getIndentNo() {
                return indentNo;
            }

            public void setIndentNo(String indentNo) {
                this.indentNo = indentNo;
            }

            public String getSubIndentNo() {
                return subIndentNo;
            }

            public void setSubIndentNo(String subIndentNo) {
                this.subIndentNo = subIndentNo;
            }

            /**
             * Defaults to 0 and is not summed into the sub-indent's piece count by anything here.
             */
            public int getPiece() {
                return piece;
            }

            public void setPiece(int piece) {
                this.piece = piece;
            }

            /**
             * Length, width and height are doubles, and vol is stored separately. For example,
             * setting 2.0, 1.0 and 0.5 does not produce a vol of 1.0; vol stays whatever was last
             * set.
             */
            public double getLength() {
                return length;
            }

            public void setLength(double length) {
                this.length = length;
            }

            public double getWidth() {
                return width;
            }

            public void setWidth(double width) {
                this.width = width;
            }

            public double getHeight() {
                return height;
            }

            public void setHeight(double height) {
                this.height = height;
            }

            public double getVol() {
                return vol;
            }

            public void setVol(double vol) {
                this.vol = vol;
            }

            /**
             * Weight is a double here, and the sub-indent's weight is not recomputed as the sum of
             * its cargo weights.
             */
            public double getWeight() {
                return weight;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            /**
             * Accessor names follow the doubled prefix of the isChecked field. Each new item
             * starts unchecked because the boolean defaults to false.
             */
            public boolean isIsChecked() {
                return isChecked;
            }

            public void setIsChecked(boolean isChecked) {
                this.isChecked = isChecked;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getPhysicalProperty() {
                return physicalProperty;
            }

            public void setPhysicalProperty(String physicalProperty) {
                this.physicalProperty = physicalProperty;
            }

            /**
             * isFragile is a String rather than a boolean, so its getter is getIsFragile and
             * returns the text as set, or null when absent; truth tests need an explicit
             * comparison.
             */
            public String getIsFragile() {
                return isFragile;
            }

            public void setIsFragile(String isFragile) {
                this.isFragile = isFragile;
            }

            public String getSafetyLevel() {
                return safetyLevel;
            }

            public void setSafetyLevel(String safetyLevel) {
                this.safetyLevel = safetyLevel;
            }

            /**
             * Image locations are held in one String, not a list, and are returned unsplit.
             */
            public String getImageUrls() {
                return imageUrls;
            }

            public void setImageUrls(String imageUrls) {
                this.imageUrls = imageUrls;
            }

            public String getBarCode() {
                return barCode;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public String getQrCode() {
                return qrCode;
            }

            public void setQrCode(String qrCode) {
                this.qrCode = qrCode;
            }

            /**
             * The insurance amount per cargo item is a String, independent of the sub-indent's
             * insuranceAmount and not totalled into it.
             */
            public String getInsuranceAmount() {
                return insuranceAmount;
            }

            public void setInsuranceAmount(String insuranceAmount) {
                this.insuranceAmount = insuranceAmount;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Last accessor of the cargo item; like the create time above, it returns the
             * timestamp text exactly as stored, with no parsing or formatting.
             */
            public String getLastModifyTime() {
                return lastModifyTime;
            }

            public void setLastModifyTime(String lastModifyTime) {
                this.lastModifyTime = lastModifyTime;
            }
        }
    }
}
