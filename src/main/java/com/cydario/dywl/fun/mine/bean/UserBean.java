package com.cydario.dywl.fun.mine.bean;

/**
 * A user found by phone (queryExistedUser) or a withdrawal just applied for (withdrawApply,
 * serialNo).
 */
public class UserBean {

    //用户ID
    private String userId;
    //提现流水号
    private String serialNo;

    public String getUserId() {
        return userId;
    }

    public String getSerialNo() {
        return serialNo;
    }
}
