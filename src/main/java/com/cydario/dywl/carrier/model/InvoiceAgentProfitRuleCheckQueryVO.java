/*
 * Carries a sub-platform, a paying enterprise and the profit ratio for that enterprise's invoice
 * agent as a serializable bean. Its accessors pass the fields straight through, and a fixed
 * serialVersionUID of 1 is also exposed through a static getter.
 */
package com.cydario.dywl.carrier.model;

import java.io.Serializable;

public class InvoiceAgentProfitRuleCheckQueryVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 子平台id
     */
    private String subPlatformId;
    /**
     * 子平台编号
     */
    private String subPlatformNo;

    /**
     * 付款企业ID
     */
    private String payerEnterpriseId;
    /**
     * 付款企业编号
     */
    private String payerEnterpriseNo;
    /**
     * 付款企业名称
     */
    private String payerEnterpriseName;
    /**
     * 企业定制开票代理商利润比率
     */
    private double invoiceAgentProfitRatio;

    public String getSubPlatformId() {
        return subPlatformId;
    }

    public void setSubPlatformId(String subPlatformId) {
        this.subPlatformId = subPlatformId;
    }

    public String getSubPlatformNo() {
        return subPlatformNo;
    }

    public void setSubPlatformNo(String subPlatformNo) {
        this.subPlatformNo = subPlatformNo;
    }

    public String getPayerEnterpriseId() {
        return payerEnterpriseId;
    }

    public void setPayerEnterpriseId(String payerEnterpriseId) {
        this.payerEnterpriseId = payerEnterpriseId;
    }

    public String getPayerEnterpriseNo() {
        return payerEnterpriseNo;
    }

    public void setPayerEnterpriseNo(String payerEnterpriseNo) {
        this.payerEnterpriseNo = payerEnterpriseNo;
    }

    public String getPayerEnterpriseName() {
        return payerEnterpriseName;
    }

    public void setPayerEnterpriseName(String payerEnterpriseName) {
        this.payerEnterpriseName = payerEnterpriseName;
    }

    /**
     * A primitive double, so an unset ratio reads 0.0 and cannot be told apart from an explicit
     * zero. Binary floating point stores most decimal ratios, such as 0.1, only approximately.
     */
    public double getInvoiceAgentProfitRatio() {
        return invoiceAgentProfitRatio;
    }

    public void setInvoiceAgentProfitRatio(double invoiceAgentProfitRatio) {
        this.invoiceAgentProfitRatio = invoiceAgentProfitRatio;
    }

    /**
     * Static, so JavaBeans introspection does not treat it as a property of instances. It always
     * returns 1L.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
