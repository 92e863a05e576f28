package com.cydario.dywl.fun.mvp.model;

import java.util.List;

/**
 * One page of freight sources (market, "我的货源", "货源记录").
 */
public class SourcePageVO {

    //当前页数据
    private List<FreightSource> records;

    public List<FreightSource> getRecords() {
        return records;
    }
}
