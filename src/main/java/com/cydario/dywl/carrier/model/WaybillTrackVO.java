package com.cydario.dywl.carrier.model;

import java.io.Serializable;

/**
 * Track point of a waybill, the element of TrackByWaybillNoVO.getWaybillTrackVOList(): where and
 * when the driver reported and what he did. CarrierDriveRouteActivity lists them.
 */
public class WaybillTrackVO implements Serializable {

    private String address;
    private String trackTime;
    private String trackDescription;

    public String getAddress() {
        return address;
    }

    public String getTrackTime() {
        return trackTime;
    }

    public String getTrackDescription() {
        return trackDescription;
    }
}
