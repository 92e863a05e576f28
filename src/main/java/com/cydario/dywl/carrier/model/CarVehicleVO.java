package com.cydario.dywl.carrier.model;

import java.util.List;

/**
 * One page of vehicles (queryPageVehicleTruck).
 */
public class CarVehicleVO {

    //当前页数据
    private List<VehicleApiVO> records;

    public List<VehicleApiVO> getRecords() {
        return records;
    }
}
