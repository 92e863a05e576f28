/*
 * Serializable holder for one list of EnterpriseShipperVO entries; the list is null until set and
 * is stored and returned as the same reference.
 */
package com.cydario.dywl.carrier.model;

import java.io.Serializable;
import java.util.List;

public class QueryPartnerVO implements Serializable {

    List<EnterpriseShipperVO> enterpriseShipperVOList;


    public List<EnterpriseShipperVO> getEnterpriseShipperVOList() {
        return enterpriseShipperVOList;
    }

    public void setEnterpriseShipperVOList(List<EnterpriseShipperVO> enterpriseShipperVOList) {
        this.enterpriseShipperVOList = enterpriseShipperVOList;
    }
}
