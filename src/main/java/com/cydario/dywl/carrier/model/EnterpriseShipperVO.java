/*
 * A shipper record that is only read: six string fields with getters only. Values come only from
 * deserialization, and a new instance returns null for all of them. Because it is Serializable, a
 * record can be passed whole in an Intent extra.
 */
package com.cydario.dywl.carrier.model;

import java.io.Serializable;

/**
 * Shipper (托运人) of an enterprise, listed by queryPartner.
 */
public class EnterpriseShipperVO implements Serializable {

    //托运人ID
    private String id;
    //企业ID
    private String enterpriseId;
    //企业编号
    private String enterpriseNo;
    //托运人名称
    private String shipperName;
    //托运人账号
    private String shipperAccountNo;
    //托运人类型
    private String shipperType;

    public String getId() {
        return id;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getEnterpriseNo() {
        return enterpriseNo;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getShipperAccountNo() {
        return shipperAccountNo;
    }

    public String getShipperType() {
        return shipperType;
    }
}
