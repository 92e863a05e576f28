/*
 * Plain holder for the identifiers tied to one scan result: seven text fields and two int fields,
 * each with a getter returning the stored value and a setter replacing it.
 */
package com.cydario.dywl.fun.main.home.main.bean;

public class ScanCodeBean {
    private String doNo;
    private String indentNo;
    private String waybillNo;
    private String subIndentNo;
    private String dispatchTaskId;
    /**
     * An int flag rather than a boolean; it is 0 until set, so unset and an explicit 0 look the
     * same.
     */
    private int isDispatchTask;
    /**
     * Also 0 by default; no values are checked here, so any int is accepted.
     */
    private int scanResultType;
    private String userId;
    private String toNo;

    /**
     * Accessors follow a different order from the field declarations, with toNo and userId first.
     */
    public String getToNo() {
        return toNo;
    }

    public void setToNo(String toNo) {
        this.toNo = toNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDoNo() {
        return doNo;
    }

    public void setDoNo(String doNo) {
        this.doNo = doNo;
    }

    public String getDispatchTaskId() {
        return dispatchTaskId;
    }

    public void setDispatchTaskId(String dispatchTaskId) {
        this.dispatchTaskId = dispatchTaskId;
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

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public int getIsDispatchTask() {
        return isDispatchTask;
    }

    public void setIsDispatchTask(int isDispatchTask) {
        this.isDispatchTask = isDispatchTask;
    }

    public int getScanResultType() {
        return scanResultType;
    }

    public void setScanResultType(int scanResultType) {
        this.scanResultType = scanResultType;
    }
}
