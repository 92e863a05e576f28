package com.cydario.dywl.carrier.model;

import java.io.Serializable;

/**
 * Track point of a waybill, the element of TrackByWaybillNoVO.getWaybillTrackVOList(). No present
 * code reads a point, so it holds no field yet.
 */
public class WaybillTrackVO implements Serializable {

}
