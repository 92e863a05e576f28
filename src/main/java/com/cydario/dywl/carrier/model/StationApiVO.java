/*
 * A station record that is only read: seven string fields with getters only. They are filled by
 * deserialization and are null on a new instance. Latitude and longitude stay text, so a caller
 * that needs numbers converts them itself.
 */
package com.cydario.dywl.carrier.model;

import java.io.Serializable;

/**
 * Station (站点) of an enterprise, listed in EnterpriseStationApiVO.getStationVOList().
 */
public class StationApiVO implements Serializable {

    //站点ID
    private String stationId;
    //站点名称
    private String stationName;
    //站点地址
    private String stationAddress;
    //负责人
    private String leaderName;
    //负责人电话
    private String leaderMobile;
    //纬度
    private String latitude;
    //经度
    private String longitude;

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationAddress() {
        return stationAddress;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getLeaderMobile() {
        return leaderMobile;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
