package com.cydario.dywl.fun.bean;

/**
 * Enterprise the driver joined, answered by chauffeurRegister; DriverInfoFragment copies it into
 * the stored UserInfo.
 */
public class Enterprise {

    //企业ID
    private String enterpriseId;
    //企业编号
    private String enterpriseNo;
    //企业注册名称
    private String registerName;
    //司机ID
    private String chauffeurId;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getEnterpriseNo() {
        return enterpriseNo;
    }

    public String getRegisterName() {
        return registerName;
    }

    public String getChauffeurId() {
        return chauffeurId;
    }
}
