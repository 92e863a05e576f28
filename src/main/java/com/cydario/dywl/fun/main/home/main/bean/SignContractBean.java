package com.cydario.dywl.fun.main.home.main.bean;

/**
 * Contract-signing state of a dispatch order (queryPersonSignContractMessage).
 */
public class SignContractBean {

    //签署状态 1已签署
    private int signState;
    //是否需要签署
    private boolean isNeedSigned;
    //合同地址
    private String url;

    public int getSignState() {
        return signState;
    }

    public boolean isNeedSigned() {
        return isNeedSigned;
    }

    public String getUrl() {
        return url;
    }
}
