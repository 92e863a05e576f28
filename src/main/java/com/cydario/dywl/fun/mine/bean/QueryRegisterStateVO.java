package com.cydario.dywl.fun.mine.bean;

/**
 * Merchant registration state (queryRegisterState): 1 registered, -1 under review, 0 refused
 * (resultMsg says why), anything else not registered.
 */
public class QueryRegisterStateVO {

    //注册状态
    private int registerState;
    //审核结果
    private String resultMsg;

    public int getRegisterState() {
        return registerState;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
