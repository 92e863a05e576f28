/*
 * Holds one merchant registration form as mutable String fields plus a nested MerchBankcardBO,
 * read and written only through the plain getters and setters below. No setter checks or converts
 * its argument, so nulls and empty strings are stored as given, and each field starts as null.
 * Each photo is kept in two independent fields, a stored id and a display address, and nothing
 * links them, so code that changes one must change its partner too.
 */
package com.cydario.dywl.fun.mine.bean;

/**
 * Merchant (wallet) registration form: filled from queryMerchDetail and the forms, stored per
 * phone by SharedPrefUtil.saveMerchData and posted on EventBus between the registration steps.
 * type "1" marks a form whose personal and bank step is done, "2" one whose photos are done too.
 * The *show fields hold the viewUrl of each photo, the others its photoUrl.
 */
public class MerchRegisterBO {

    //表单状态
    private String type;
    //商户号
    private String merchantId;
    //外部商户号
    private String outMerchantId;
    //商户类型
    private String merchantType;
    //商户名称
    private String merchantName;
    //联系人
    private String contactName;
    //联系人手机
    private String contactMobile;
    //负责人
    private String principalPerson;
    //负责人证件号
    private String principalCertNo;
    //负责人手机
    private String principalMobile;
    //客服电话
    private String servicePhoneNo;
    //证件正面
    private String certPhotoA;
    //证件正面展示地址
    private String certPhotoAshow;
    //证件反面
    private String certPhotoB;
    //证件反面展示地址
    private String certPhotoBshow;
    //门头照
    private String shopPhoto;
    //门头照展示地址
    private String shopPhotoshow;
    //注册结果
    private String registerResult;
    //银行卡
    private MerchBankcardBO merchBankcardBO;

    /**
     * type is a String, so the form states are compared as the strings "1" and "2", not as
     * numbers; a new form returns null here until setType is called.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getOutMerchantId() {
        return outMerchantId;
    }

    public void setOutMerchantId(String outMerchantId) {
        this.outMerchantId = outMerchantId;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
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

    public String getPrincipalPerson() {
        return principalPerson;
    }

    public void setPrincipalPerson(String principalPerson) {
        this.principalPerson = principalPerson;
    }

    public String getPrincipalCertNo() {
        return principalCertNo;
    }

    public void setPrincipalCertNo(String principalCertNo) {
        this.principalCertNo = principalCertNo;
    }

    public String getPrincipalMobile() {
        return principalMobile;
    }

    public void setPrincipalMobile(String principalMobile) {
        this.principalMobile = principalMobile;
    }

    public String getServicePhoneNo() {
        return servicePhoneNo;
    }

    public void setServicePhoneNo(String servicePhoneNo) {
        this.servicePhoneNo = servicePhoneNo;
    }

    public String getCertPhotoA() {
        return certPhotoA;
    }

    /**
     * certPhotoA and certPhotoAshow, certPhotoB and certPhotoBshow, and shopPhoto and
     * shopPhotoshow each form a pair. A setter updates only its own half, so a form can end up
     * with a new stored id next to an old display address.
     */
    public void setCertPhotoA(String certPhotoA) {
        this.certPhotoA = certPhotoA;
    }

    public String getCertPhotoAshow() {
        return certPhotoAshow;
    }

    public void setCertPhotoAshow(String certPhotoAshow) {
        this.certPhotoAshow = certPhotoAshow;
    }

    public String getCertPhotoB() {
        return certPhotoB;
    }

    public void setCertPhotoB(String certPhotoB) {
        this.certPhotoB = certPhotoB;
    }

    public String getCertPhotoBshow() {
        return certPhotoBshow;
    }

    public void setCertPhotoBshow(String certPhotoBshow) {
        this.certPhotoBshow = certPhotoBshow;
    }

    public String getShopPhoto() {
        return shopPhoto;
    }

    public void setShopPhoto(String shopPhoto) {
        this.shopPhoto = shopPhoto;
    }

    public String getShopPhotoshow() {
        return shopPhotoshow;
    }

    public void setShopPhotoshow(String shopPhotoshow) {
        this.shopPhotoshow = shopPhotoshow;
    }

    public void setRegisterResult(String registerResult) {
        this.registerResult = registerResult;
    }

    /**
     * Returns the held card object itself, not a copy, so changes made through it show up in this
     * form and anywhere else that holds the same object.
     */
    public MerchBankcardBO getMerchBankcardBO() {
        return merchBankcardBO;
    }

    /**
     * Stores the caller's object as is: a null clears the card, and otherwise the same object
     * stays shared between the caller and this form.
     */
    public void setMerchBankcardBO(MerchBankcardBO merchBankcardBO) {
        this.merchBankcardBO = merchBankcardBO;
    }
}
