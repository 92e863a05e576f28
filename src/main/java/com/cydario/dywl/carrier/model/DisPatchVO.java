package com.cydario.dywl.carrier.model;

import java.util.List;

/**
 * One page of the carrier's dispatch orders (queryPageListDispatchOrder).
 */
public class DisPatchVO {

    //当前页数据
    private List<DispatchOrderAppPageVO> records;

    public List<DispatchOrderAppPageVO> getRecords() {
        return records;
    }
}
