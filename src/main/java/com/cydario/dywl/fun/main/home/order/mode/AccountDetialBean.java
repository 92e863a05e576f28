/*
 * Holds one bill as read from a response: identifiers, payer, amount due, creation time,
 * settlement and bill state codes with their display names, business type, and a nested list of
 * fee lines. Nothing here assigns the fields, so they are filled reflectively, as by JSON parsing.
 * Amounts and times stay strings exactly as received, with no number or date parsing.
 */
package com.cydario.dywl.fun.main.home.order.mode;

import java.util.List;

/**
 * One bill with its fee lines (queryBill).
 */
public class AccountDetialBean {

    //账单号
    private String billNo;
    //付款方
    private String payerName;
    //应付金额
    private String shouldPay;
    //创建时间
    private String createTime;
    //结算状态 0未结算
    private int clearingState;
    //账单状态
    private String billState;
    //账单状态名称
    private String billStateName;
    //业务类型
    private String bizType;
    //业务类型名称
    private String bizTypeName;
    //业务单号
    private String bizNo;
    //费用明细
    private List<BillDetailListBean> billDetailList;

    public String getBillNo() {
        return billNo;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getShouldPay() {
        return shouldPay;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * 0 means not yet settled, per the field note; no other value is interpreted here.
     */
    public int getClearingState() {
        return clearingState;
    }

    public String getBillState() {
        return billState;
    }

    public String getBillStateName() {
        return billStateName;
    }

    public String getBizType() {
        return bizType;
    }

    public String getBizTypeName() {
        return bizTypeName;
    }

    public String getBizNo() {
        return bizNo;
    }

    /**
     * Null when the response leaves out the list, so callers check it before iterating.
     */
    public List<BillDetailListBean> getBillDetailList() {
        return billDetailList;
    }

    /**
     * One fee line of a bill.
     */
    public static class BillDetailListBean {

        //业务单号
        private String bizNo;
        //记账时间
        private String billingTime;
        //费用名称
        private String feeItemName;
        //费用金额
        private String feeItemAmount;

        public String getBizNo() {
            return bizNo;
        }

        public String getBillingTime() {
            return billingTime;
        }

        public String getFeeItemName() {
            return feeItemName;
        }

        public String getFeeItemAmount() {
            return feeItemAmount;
        }
    }
}
