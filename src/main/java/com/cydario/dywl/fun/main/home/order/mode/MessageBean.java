/*
 * Groups four String identifiers, each null until set, behind plain getters and setters with no
 * checks.
 */
package com.cydario.dywl.fun.main.home.order.mode;

public class MessageBean {

    private String toNo;
    /**
     * A String, so a numeric-looking id keeps its leading zeros and is compared as text: "007" and
     * "7" are different values.
     */
    private String dispatchTaskId;
    private String userId;
    private String doNo;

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
}
