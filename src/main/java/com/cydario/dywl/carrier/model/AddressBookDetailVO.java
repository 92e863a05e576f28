/*
 * A mutable holder for both ends of one route. There are seven matching string fields for the
 * sending side (consigner*) and seven for the receiving side (consignee*), and every field has a
 * getter and a setter. No field is checked or given a default, so any of them may be null. Every
 * field is a String, so the whole object, all fourteen values, can travel in an Intent extra
 * through Java serialization.
 */
package com.cydario.dywl.carrier.model;

import java.io.Serializable;

/**
 * One consigner/consignee pair of an address-book entry (常用路线). Sent in
 * "addressBookDetailBOList" and handed back as the Serializable extra "addressbean".
 */
public class AddressBookDetailVO implements Serializable {

    //发货单位
    private String consignerOrg;
    //发货人社会信用码
    private String consignerUnifiedSocialCreditId;
    //发货地址
    private String consignerAddress;
    //发货人
    private String consigner;
    //发货人电话
    private String consignerMobile;
    //发货地经度
    private String consignerLongitude;
    //发货地纬度
    private String consignerLatitude;
    //收货单位
    private String consigneeOrg;
    //收货人社会信用码
    private String consigneeUnifiedSocialCreditId;
    //收货地址
    private String consigneeAddress;
    //收货人
    private String consignee;
    //收货人电话
    private String consigneeMobile;
    //收货地经度
    private String consigneeLongitude;
    //收货地纬度
    private String consigneeLatitude;

    public String getConsignerOrg() {
        return consignerOrg;
    }

    public void setConsignerOrg(String consignerOrg) {
        this.consignerOrg = consignerOrg;
    }

    public String getConsignerUnifiedSocialCreditId() {
        return consignerUnifiedSocialCreditId;
    }

    public void setConsignerUnifiedSocialCreditId(String consignerUnifiedSocialCreditId) {
        this.consignerUnifiedSocialCreditId = consignerUnifiedSocialCreditId;
    }

    public String getConsignerAddress() {
        return consignerAddress;
    }

    public void setConsignerAddress(String consignerAddress) {
        this.consignerAddress = consignerAddress;
    }

    public String getConsigner() {
        return consigner;
    }

    public void setConsigner(String consigner) {
        this.consigner = consigner;
    }

    public String getConsignerMobile() {
        return consignerMobile;
    }

    public void setConsignerMobile(String consignerMobile) {
        this.consignerMobile = consignerMobile;
    }

    /**
     * Here longitude comes before latitude, the reverse of AddDispatchTaskBO's start and end
     * fields. Copying between the two classes has to map each value by name, not by position.
     */
    public String getConsignerLongitude() {
        return consignerLongitude;
    }

    public void setConsignerLongitude(String consignerLongitude) {
        this.consignerLongitude = consignerLongitude;
    }

    /**
     * Coordinates stay text. A caller that needs numbers parses them itself, and
     * Double.parseDouble throws on null or empty text.
     */
    public String getConsignerLatitude() {
        return consignerLatitude;
    }

    public void setConsignerLatitude(String consignerLatitude) {
        this.consignerLatitude = consignerLatitude;
    }

    public String getConsigneeOrg() {
        return consigneeOrg;
    }

    public void setConsigneeOrg(String consigneeOrg) {
        this.consigneeOrg = consigneeOrg;
    }

    /**
     * The credit id is stored as text, unchanged, so any leading zeros or letters are kept.
     */
    public String getConsigneeUnifiedSocialCreditId() {
        return consigneeUnifiedSocialCreditId;
    }

    public void setConsigneeUnifiedSocialCreditId(String consigneeUnifiedSocialCreditId) {
        this.consigneeUnifiedSocialCreditId = consigneeUnifiedSocialCreditId;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    /**
     * Each side holds one number, the mobile. AddDispatchTaskBO has both a mobile and a phone for
     * each end, so copying from here leaves its phone fields unset.
     */
    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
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
}
