package com.cydario.dywl.carrier.model;

import java.util.List;

/**
 * One page of the shipper's freight sources (queryPageShipperFreightSource).
 */
public class ShipperSourceVO {

    //当前页数据
    private List<ShipperFreightSourcePageVO> records;

    public List<ShipperFreightSourcePageVO> getRecords() {
        return records;
    }
}
