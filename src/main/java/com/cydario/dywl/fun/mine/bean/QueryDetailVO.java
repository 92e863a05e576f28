/*
 * Carries the merchant detail returned by the server as read-only data. The class has getters but
 * no setters or constructor, so its fields are filled without going through its methods and start
 * as null. The card comes as the same MerchBankcardBO type that MerchRegisterBO holds, while
 * photos arrive as a list of PhotoRecordVO rather than as named fields.
 */
package com.cydario.dywl.fun.mine.bean;

import java.util.List;

/**
 * Merchant detail (queryMerchDetail); merchantId is empty while the user is not registered.
 */
public class QueryDetailVO {

    //商户号
    private String merchantId;
    //外部商户号
    private String outMerchantId;
    //商户类型
    private String merchantType;
    //商户名称
    private String merchantName;
    //联系人
    private String contactName;
    //联系人手机
    private String contactMobile;
    //负责人
    private String principalPerson;
    //负责人证件号
    private String principalCertNo;
    //负责人手机
    private String principalMobile;
    //客服电话
    private String servicePhoneNo;
    //注册结果
    private String registerResult;
    //银行卡
    private MerchBankcardBO merchBankcardVO;
    //影像记录
    private List<PhotoRecordVO> photoRecordVOList;

    public String getMerchantId() {
        return merchantId;
    }

    public String getOutMerchantId() {
        return outMerchantId;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getPrincipalPerson() {
        return principalPerson;
    }

    public String getPrincipalCertNo() {
        return principalCertNo;
    }

    public String getPrincipalMobile() {
        return principalMobile;
    }

    public String getServicePhoneNo() {
        return servicePhoneNo;
    }

    public String getRegisterResult() {
        return registerResult;
    }

    public MerchBankcardBO getMerchBankcardVO() {
        return merchBankcardVO;
    }

    /**
     * Returns null, not an empty list, when the field was never filled.
     */
    public List<PhotoRecordVO> getPhotoRecordVOList() {
        return photoRecordVOList;
    }
}
