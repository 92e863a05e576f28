package com.cydario.dywl.fun.bean;

import java.util.List;

/**
 * The logged-in user (session). The login operations answer it; SharedPrefUtil stores it as JSON
 * and RequestUtils copies userId, enterpriseId, authId and token into every request. A driver
 * registration (DriverInfoFragment) writes the enterprise and chauffeur ids back into it.
 */
public class UserInfo {

    //认证ID
    private String authId;
    //用户ID
    private String userId;
    //登录令牌
    private String token;
    //企业ID
    private String enterpriseId;
    //企业名称
    private String enterpriseName;
    //企业编号
    private String enterpriseNo;
    //子平台编号
    private String subPlatformNo;
    //司机ID，未认证为空
    private String chauffeurId;
    //手机号
    private String mobile;
    //用户名
    private String userName;
    //真实姓名
    private String realName;
    //性别 1男
    private int gender;
    //车牌号
    private String plateNo;
    //头像
    private String headImage;
    //物流商菜单，承运商登录时不能为空
    private List<MenuVO> menuVOList;

    public String getAuthId() {
        return authId;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getEnterpriseNo() {
        return enterpriseNo;
    }

    public void setEnterpriseNo(String enterpriseNo) {
        this.enterpriseNo = enterpriseNo;
    }

    public String getSubPlatformNo() {
        return subPlatformNo;
    }

    public String getChauffeurId() {
        return chauffeurId;
    }

    public void setChauffeurId(String chauffeurId) {
        this.chauffeurId = chauffeurId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public int getGender() {
        return gender;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getHeadImage() {
        return headImage;
    }

    public List<MenuVO> getMenuVOList() {
        return menuVOList;
    }
}
