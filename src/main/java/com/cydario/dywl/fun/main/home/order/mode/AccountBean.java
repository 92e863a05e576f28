/*
 * Holds a page of billing records: a count and a list of bill entries, each a flat set of fields
 * read and written only through plain getters and setters. No method validates, copies or derives
 * anything, so whatever a caller stores is exactly what the next caller reads. The list is kept by
 * reference, so entries added or removed through the returned list also change this object.
 */
package com.cydario.dywl.fun.main.home.order.mode;

import java.util.List;

public class AccountBean {

    /**
     * The count is stored apart from the list, and nothing ties it to billVOList.size(). A page of
     * 10 entries can sit beside a total of 250, so paging code must use the stored number, not the
     * list length.
     */
    private int total;
    /**
     * Null until set. A caller that loops over it without a null check throws NullPointerException
     * on an object made with the default constructor.
     */
    private List<BillVOListBean> billVOList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<BillVOListBean> getBillVOList() {
        return billVOList;
    }

    public void setBillVOList(List<BillVOListBean> billVOList) {
        this.billVOList = billVOList;
    }

    /**
     * One bill entry, static so it can be created without an AccountBean instance. Its int and
     * double fields start at 0 and 0.0 and its String fields at null, so an unset state code reads
     * as 0 rather than as absent.
     */
    public static class BillVOListBean {

        private String id;
        private String billNo;
        private String relPayerBillNo;
        private int billCategory;
        private String billCategoryName;
        private String bizNo;
        private int bizType;
        private String bizTypeName;
        private String payerId;
        private int payerType;
        private String payerName;
        private String agreedPayerId;
        private int agreedPayerType;
        private String agreedPayerName;
        private String billingTime;
        /**
         * shouldIncome and shouldPay are doubles, so amounts summed across many entries can pick
         * up binary rounding error; for example, 0.1 + 0.2 gives 0.30000000000000004. Round or
         * format the values before showing or comparing them.
         */
        private double shouldIncome;
        /**
         * billState, invoiceState and clearingState are bare ints. This class defines no named
         * constants for them and checks no range.
         */
        private int billState;
        private int invoiceState;
        private int clearingState;
        private double shouldPay;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBillNo() {
            return billNo;
        }

        public double getShouldPay() {
            return shouldPay;
        }

        public void setShouldPay(double shouldPay) {
            this.shouldPay = shouldPay;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public String getRelPayerBillNo() {
            return relPayerBillNo;
        }

        public void setRelPayerBillNo(String relPayerBillNo) {
            this.relPayerBillNo = relPayerBillNo;
        }

        public int getBillCategory() {
            return billCategory;
        }

        public void setBillCategory(int billCategory) {
            this.billCategory = billCategory;
        }

        public String getBillCategoryName() {
            return billCategoryName;
        }

        public void setBillCategoryName(String billCategoryName) {
            this.billCategoryName = billCategoryName;
        }

        public String getBizNo() {
            return bizNo;
        }

        public void setBizNo(String bizNo) {
            this.bizNo = bizNo;
        }

        public int getBizType() {
            return bizType;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public String getBizTypeName() {
            return bizTypeName;
        }

        public void setBizTypeName(String bizTypeName) {
            this.bizTypeName = bizTypeName;
        }

        public String getPayerId() {
            return payerId;
        }

        public void setPayerId(String payerId) {
            this.payerId = payerId;
        }

        public int getPayerType() {
            return payerType;
        }

        public void setPayerType(int payerType) {
            this.payerType = payerType;
        }

        public String getPayerName() {
            return payerName;
        }

        public void setPayerName(String payerName) {
            this.payerName = payerName;
        }

        public String getAgreedPayerId() {
            return agreedPayerId;
        }

        public void setAgreedPayerId(String agreedPayerId) {
            this.agreedPayerId = agreedPayerId;
        }

        public int getAgreedPayerType() {
            return agreedPayerType;
        }

        public void setAgreedPayerType(int agreedPayerType) {
            this.agreedPayerType = agreedPayerType;
        }

        public String getAgreedPayerName() {
            return agreedPayerName;
        }

        public void setAgreedPayerName(String agreedPayerName) {
            this.agreedPayerName = agreedPayerName;
        }

        public String getBillingTime() {
            return billingTime;
        }

        public void setBillingTime(String billingTime) {
            this.billingTime = billingTime;
        }

        public double getShouldIncome() {
            return shouldIncome;
        }

        public void setShouldIncome(double shouldIncome) {
            this.shouldIncome = shouldIncome;
        }

        public int getBillState() {
            return billState;
        }

        public void setBillState(int billState) {
            this.billState = billState;
        }

        public int getInvoiceState() {
            return invoiceState;
        }

        public void setInvoiceState(int invoiceState) {
            this.invoiceState = invoiceState;
        }

        public int getClearingState() {
            return clearingState;
        }

        public void setClearingState(int clearingState) {
            this.clearingState = clearingState;
        }
    }
}
