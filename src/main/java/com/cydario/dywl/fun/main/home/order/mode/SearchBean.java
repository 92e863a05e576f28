/*
 * Collects search filters for an order query: origin and destination addresses with their division
 * numbers, a sort type and value, a time window and a price range. Every field is a String with no
 * parsing or validation, so minPrice, maxPrice and the two times are kept as text, and a minimum
 * above the maximum is stored unchanged. Unset filters stay null.
 */
package com.cydario.dywl.fun.main.home.order.mode;

public class SearchBean {

    private String consignerAddress;

    private String consigneeAddress;
    /**
     * Kept alongside the free-text address; setting one does not update the other.
     */
    private String consignerAddressDivisionNo;
    private String consigneeAddressDivisionNo;
    /**
     * sortType and sortValue are set separately, and nothing here requires one when the other is
     * present.
     */
    private String sortType;
    private String sortValue;
    private String expectStartTime;
    private String expectEndTime;
    /**
     * Prices are text, so comparing them as Strings orders "10" before "9"; parse them to numbers
     * before comparing.
     */
    private String minPrice;
    private String maxPrice;

    public String getConsignerAddress() {
        return consignerAddress;
    }

    public String getSortValue() {
        return sortValue;
    }

    public void setSortValue(String sortValue) {
        this.sortValue = sortValue;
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

    public String getConsignerAddressDivisionNo() {
        return consignerAddressDivisionNo;
    }

    public void setConsignerAddressDivisionNo(String consignerAddressDivisionNo) {
        this.consignerAddressDivisionNo = consignerAddressDivisionNo;
    }

    public String getConsigneeAddressDivisionNo() {
        return consigneeAddressDivisionNo;
    }

    public void setConsigneeAddressDivisionNo(String consigneeAddressDivisionNo) {
        this.consigneeAddressDivisionNo = consigneeAddressDivisionNo;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getExpectStartTime() {
        return expectStartTime;
    }

    public void setExpectStartTime(String expectStartTime) {
        this.expectStartTime = expectStartTime;
    }

    public String getExpectEndTime() {
        return expectEndTime;
    }

    public void setExpectEndTime(String expectEndTime) {
        this.expectEndTime = expectEndTime;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }
}
