/*
 * Describes one enterprise as a serializable bean: registration and licence data, contacts, flags
 * for registration, blacklist, signing and state, inviter details, website details, and a nested
 * list of station records. Every accessor reads or writes its field directly, and nothing checks
 * formats or links fields to each other. Ids, times and URLs are plain strings, while operator,
 * inviter and merchant ids are Long. The station list is held by reference. A fixed
 * serialVersionUID keeps serialized forms readable after compatible edits to the class.
 */
package com.cydario.dywl.carrier.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class EnterpriseStationApiVO implements Serializable {
    /**
     * An explicit version id that Java serialization compares on read. Changing it makes
     * previously serialized forms fail to deserialize with InvalidClassException, so leave it
     * alone unless that break is wanted.
     */
    private static final long serialVersionUID = -5957355491653233148L;

    //企业ID
    private String enterpriseId;
    //企业号
    private String enterpriseNo;
    //注册名称
    private String registerName;
    //营业执照
    private String businessLicense;
    //行政归属地ID
    private String registeredAddressId;
    //注册地址
    private String registeredAddress;
    //办公地址区域ID
    private String practicalAddressId;
    //办公地址
    private String practicalAddress;
    //注册资金，单位：万元
    private BigDecimal registeredCapital;
    //统一社会信用代码
    private String unifiedSocialCreditId;
    //经营范围
    private String businessScope;
    //ISO 3166 行政区划代码
    private String countrySubdivisionCode;
    //道路运输经营许可证编号
    private String permitNo;
    //联系电话
    private String telephone;
    //企业联系人证件类型
    private Integer contactIdType;
    //企业联系人证件号码
    private String contactIdNo;
    //企业接入操作人ID
    private Long managerId;
    //企业接入操作人名称
    private String managerName;
    //是否注册
    private Boolean isRegistered;
    //是否黑名单
    private Boolean isBlacklist;
    //是否签约
    private Boolean isSignedin;
    //状态
    private Boolean state;
    //签约时邀请者ID
    private Long settledInviterId;
    //签约时邀请者名称
    private String settledInviterName;
    //签约时邀请者类型
    private Integer settledInviterType;
    //签约时间
    private String signinTime;
    //数据创建时间
    private String registerTime;
    //业务联系人(老板)id
    private Long contactMerchantId;
    //业务联系人(老板)名称
    private String contactName;
    //业务联系人(老板)电话
    private String contactMobile;
    //定位权限
    private Integer locationPermission;
    //网站地址
    private String enterpriseDomainName;
    //网站logo主图封面
    private String enterpriseCoverUrl;
    //网站口号描述
    private String enterpriseSlogan;
    //营业执照(照片)
    private String businessLicenseUrl;
    //道路运输经营证(照片)
    private String permitNoUrl;
    //网络平台名称
    private String enterprisePlatformName;
    //ICP备案号
    private String icpRecordNumber;
    //站点列表
    private List<StationApiVO> stationVOList;


    /**
     * enterpriseId is a String, while managerId, settledInviterId and contactMerchantId are Long.
     * Callers must convert when matching one kind of id against the other.
     */
    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseNo() {
        return enterpriseNo;
    }

    public void setEnterpriseNo(String enterpriseNo) {
        this.enterpriseNo = enterpriseNo;
    }

    public String getRegisterName() {
        return registerName;
    }

    public void setRegisterName(String registerName) {
        this.registerName = registerName;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getRegisteredAddressId() {
        return registeredAddressId;
    }

    public void setRegisteredAddressId(String registeredAddressId) {
        this.registeredAddressId = registeredAddressId;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getPracticalAddressId() {
        return practicalAddressId;
    }

    public void setPracticalAddressId(String practicalAddressId) {
        this.practicalAddressId = practicalAddressId;
    }

    public String getPracticalAddress() {
        return practicalAddress;
    }

    public void setPracticalAddress(String practicalAddress) {
        this.practicalAddress = practicalAddress;
    }

    /**
     * Returns the stored BigDecimal. Because BigDecimal is immutable, callers cannot alter the
     * capital through the returned value, only by calling the setter.
     */
    public BigDecimal getRegisteredCapital() {
        return registeredCapital;
    }

    public void setRegisteredCapital(BigDecimal registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public String getUnifiedSocialCreditId() {
        return unifiedSocialCreditId;
    }

    public void setUnifiedSocialCreditId(String unifiedSocialCreditId) {
        this.unifiedSocialCreditId = unifiedSocialCreditId;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    /**
     * Any string is accepted. Nothing here checks that the value actually follows the subdivision
     * code format named in the field comment.
     */
    public String getCountrySubdivisionCode() {
        return countrySubdivisionCode;
    }

    public void setCountrySubdivisionCode(String countrySubdivisionCode) {
        this.countrySubdivisionCode = countrySubdivisionCode;
    }

    public String getPermitNo() {
        return permitNo;
    }

    public void setPermitNo(String permitNo) {
        this.permitNo = permitNo;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * The id type is a bare Integer with no code table in this class, and it reads null when
     * unset.
     */
    public Integer getContactIdType() {
        return contactIdType;
    }

    public void setContactIdType(Integer contactIdType) {
        this.contactIdType = contactIdType;
    }

    public String getContactIdNo() {
        return contactIdNo;
    }

    public void setContactIdNo(String contactIdNo) {
        this.contactIdNo = contactIdNo;
    }

    public Long getManagerId() {
        return managerId;
    }

    public void setManagerId(Long managerId) {
        this.managerId = managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    /**
     * The field is isRegistered, but the accessors are getRegistered and setRegistered, so
     * introspection names the property registered. The getter returns null, not false, when the
     * flag was never set.
     */
    public Boolean getRegistered() {
        return isRegistered;
    }

    public void setRegistered(Boolean registered) {
        isRegistered = registered;
    }

    /**
     * As with registered, the property is seen as blacklist, and an unset flag reads as null
     * rather than false.
     */
    public Boolean getBlacklist() {
        return isBlacklist;
    }

    public void setBlacklist(Boolean blacklist) {
        isBlacklist = blacklist;
    }

    /**
     * The property is exposed as signedin, and it is null until set.
     */
    public Boolean getSignedin() {
        return isSignedin;
    }

    public void setSignedin(Boolean signedin) {
        isSignedin = signedin;
    }

    /**
     * State is a three-way value in practice: true, false, or null when never assigned.
     */
    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public Long getSettledInviterId() {
        return settledInviterId;
    }

    public void setSettledInviterId(Long settledInviterId) {
        this.settledInviterId = settledInviterId;
    }

    public String getSettledInviterName() {
        return settledInviterName;
    }

    public void setSettledInviterName(String settledInviterName) {
        this.settledInviterName = settledInviterName;
    }

    /**
     * The inviter type is a bare Integer with no mapping here, so any number or null is accepted.
     */
    public Integer getSettledInviterType() {
        return settledInviterType;
    }

    public void setSettledInviterType(Integer settledInviterType) {
        this.settledInviterType = settledInviterType;
    }

    /**
     * The signing time is stored as text without parsing, so its format is whatever the setter
     * received. String comparison on it is lexical, not chronological, unless the format is
     * fixed-width.
     */
    public String getSigninTime() {
        return signinTime;
    }

    public void setSigninTime(String signinTime) {
        this.signinTime = signinTime;
    }

    /**
     * The creation time is plain text like signinTime, with no parsing or time-zone handling in
     * the bean.
     */
    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public Long getContactMerchantId() {
        return contactMerchantId;
    }

    public void setContactMerchantId(Long contactMerchantId) {
        this.contactMerchantId = contactMerchantId;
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

    /**
     * The permission level is an unchecked Integer, and null when never set.
     */
    public Integer getLocationPermission() {
        return locationPermission;
    }

    public void setLocationPermission(Integer locationPermission) {
        this.locationPermission = locationPermission;
    }

    /**
     * The image and site addresses in this and the following accessors are plain strings with no
     * URL validation.
     */
    public String getEnterpriseCoverUrl() {
        return enterpriseCoverUrl;
    }

    public void setEnterpriseCoverUrl(String enterpriseCoverUrl) {
        this.enterpriseCoverUrl = enterpriseCoverUrl;
    }

    public String getEnterpriseSlogan() {
        return enterpriseSlogan;
    }

    public void setEnterpriseSlogan(String enterpriseSlogan) {
        this.enterpriseSlogan = enterpriseSlogan;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public String getPermitNoUrl() {
        return permitNoUrl;
    }

    public void setPermitNoUrl(String permitNoUrl) {
        this.permitNoUrl = permitNoUrl;
    }

    public String getEnterprisePlatformName() {
        return enterprisePlatformName;
    }

    public void setEnterprisePlatformName(String enterprisePlatformName) {
        this.enterprisePlatformName = enterprisePlatformName;
    }

    public String getEnterpriseDomainName() {
        return enterpriseDomainName;
    }

    public void setEnterpriseDomainName(String enterpriseDomainName) {
        this.enterpriseDomainName = enterpriseDomainName;
    }

    public String getIcpRecordNumber() {
        return icpRecordNumber;
    }

    public void setIcpRecordNumber(String icpRecordNumber) {
        this.icpRecordNumber = icpRecordNumber;
    }

    /**
     * Returns the stored station list itself, or null if none was set. Edits through it change
     * this bean's contents.
     */
    public List<StationApiVO> getStationVOList() {
        return stationVOList;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later changes to that list
     * appear here.
     */
    public void setStationVOList(List<StationApiVO> stationVOList) {
        this.stationVOList = stationVOList;
    }
}
