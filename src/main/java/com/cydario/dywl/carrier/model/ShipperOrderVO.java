package com.cydario.dywl.carrier.model;

import java.util.List;

/**
 * One page of sub-orders (queryPage4Merge).
 */
public class ShipperOrderVO {

    //当前页数据
    private List<SubIndentMergeVO> records;

    public List<SubIndentMergeVO> getRecords() {
        return records;
    }
}
