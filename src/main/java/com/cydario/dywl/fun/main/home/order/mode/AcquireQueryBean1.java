/*
 * Flat record of twenty-one String fields covering a waybill's parties, contacts, loading and
 * unloading stations, cargo measures and charges, each exposed through a getter and setter with no
 * validation. Because every field is a String, unset values read as null, and nothing here
 * converts or checks numbers, codes or identifiers.
 */
package com.cydario.dywl.fun.main.home.order.mode;

public class AcquireQueryBean1 {

    private String indentSourceNo;
    /**
     * Held as a String here, while AcquireBean's detail line keeps the same-named field as an
     * Integer. Moving a value into AcquireBean needs Integer.valueOf, which throws
     * NumberFormatException on text that is not a whole number.
     */
    private String waybillState;
    private String contactName;
    /**
     * The mobile number is kept as text, so leading zeros or a plus sign are preserved as entered;
     * no format check is made.
     */
    private String contactMobile;
    private String consignerOrg;
    private String toNo;
    private String consignerAddress;
    private String consigneeAddress;
    /**
     * Loading and unloading station data are each split into separate id, name or station, type
     * and address fields. These are independent, so setting an id does not fill in the matching
     * name or address.
     */
    private String loadingStationId;
    private String loadingStationName;
    private String loadingAddress;
    private String loadingStationType;
    private String unloadingStation;
    private String unloadingStationId;
    private String unloadingStationType;
    private String unloadingAddress;
    /**
     * Typed as a plain String, so any structured content in it reaches callers as text they must
     * parse themselves.
     */
    private String subIndentVO;
    /**
     * weight, vol and freightFee are numbers carried as text. A caller doing arithmetic must parse
     * them: Double.parseDouble throws NumberFormatException on non-numeric text and
     * NullPointerException on null.
     */
    private String weight;
    private String vol;
    private String clearingWay;
    private String freightFee;

    public String getIndentSourceNo() {
        return indentSourceNo;
    }

    public void setIndentSourceNo(String indentSourceNo) {
        this.indentSourceNo = indentSourceNo;
    }

    public String getWaybillState() {
        return waybillState;
    }

    public void setWaybillState(String waybillState) {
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

    public String getToNo() {
        return toNo;
    }

    public void setToNo(String toNo) {
        this.toNo = toNo;
    }

    public String getConsignerAddress() {
        return consignerAddress;
    }

    public void setConsignerAddress(String consignerAddress) {
        this.consignerAddress = consignerAddress;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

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

    public String getLoadingStationType() {
        return loadingStationType;
    }

    public void setLoadingStationType(String loadingStationType) {
        this.loadingStationType = loadingStationType;
    }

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

    public String getSubIndentVO() {
        return subIndentVO;
    }

    public void setSubIndentVO(String subIndentVO) {
        this.subIndentVO = subIndentVO;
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

    public String getClearingWay() {
        return clearingWay;
    }

    public void setClearingWay(String clearingWay) {
        this.clearingWay = clearingWay;
    }

    public String getFreightFee() {
        return freightFee;
    }

    public void setFreightFee(String freightFee) {
        this.freightFee = freightFee;
    }
}
