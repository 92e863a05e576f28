package com.cydario.dywl.carrier.model;

import java.io.Serializable;

/**
 * Track point of a waybill, the element of TrackByWaybillNoVO.getWaybillTrackVOList(): where and
 * when the driver reported. CarrierDriveRouteActivity lists them.
 */
public class WaybillTrackVO implements Serializable {

    private String address;
    private String createTime;

    public String getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }
}
