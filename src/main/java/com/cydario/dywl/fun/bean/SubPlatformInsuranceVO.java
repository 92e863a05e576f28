/*
 * Plain serializable holder for a sub-platform ID, an enterprise ID and an insurance type, each
 * read and written through its own accessor; only the insurance type getter changes what it
 * returns, swapping a missing value for 1.
 */
package com.cydario.dywl.fun.bean;

import java.io.Serializable;

public class SubPlatformInsuranceVO implements Serializable {
    private static final long serialVersionUID = -3359881948308564649L;

    /**
     * 子平台id
     */
    private Long subPlatformId;

    /**
     * 企业ID
     */
    private Long enterpriseId;

    /**
     * 保险类型
     */
    private Integer insuranceType;

    public Long getSubPlatformId() {
        return subPlatformId;
    }

    public void setSubPlatformId(Long subPlatformId) {
        this.subPlatformId = subPlatformId;
    }

    public Long getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Returns 1 when no insurance type has been set (null); otherwise it returns the stored value,
     * so callers never receive null from here.
     */
    public Integer getInsuranceType() {
        if (insuranceType == null) {
            return 1;
        }
        return insuranceType;
    }

    public void setInsuranceType(Integer insuranceType) {
        this.insuranceType = insuranceType;
    }
}
