/*
 * Read-only view of one dispatch order with getters only, so values enter the fields without
 * passing through its methods, and fields left unset stay null, false or 0.
 */
package com.cydario.dywl.fun.mvp.model;

import java.util.List;

/**
 * One dispatch order of the driver's task list, with its tasks.
 */
public class DispatchOrderPageVO {

    //调度单ID
    private String id;
    //调度单号
    private String doNo;
    //备注
    private String description;
    //总金额
    private String totalAmount;
    //是否需补录信息
    private boolean isAddInfo;
    //是否需签电子合同
    private boolean isSignContract;
    //签署状态 1已签署
    private int signState;
    //货源编号，货源生成的调度单才有
    private String fsNo;
    //合同地址
    private String url;
    //承运企业ID
    private String carrierEnterpriseId;
    //任务列表
    private List<DispatchTaskPageVO> dispatchTaskPageVOList;

    public String getId() {
        return id;
    }

    public String getDoNo() {
        return doNo;
    }

    public String getDescription() {
        return description;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * The boolean getters are named isAddInfo and isSignContract after their fields; both read
     * false when the flag was not filled.
     */
    public boolean isAddInfo() {
        return isAddInfo;
    }

    public boolean isSignContract() {
        return isSignContract;
    }

    /**
     * An unfilled signState reads 0, so only 1 marks a signed contract.
     */
    public int getSignState() {
        return signState;
    }

    public String getFsNo() {
        return fsNo;
    }

    public String getUrl() {
        return url;
    }

    public String getCarrierEnterpriseId() {
        return carrierEnterpriseId;
    }

    /**
     * Null when the order came without a task list.
     */
    public List<DispatchTaskPageVO> getDispatchTaskPageVOList() {
        return dispatchTaskPageVOList;
    }
}
