package com.cydario.dywl.fun.mvp.model;

import java.util.List;

/**
 * One page of the driver's dispatch orders (queryPageDispatchOrder).
 */
public class TaskPageVO {

    //当前页数据
    private List<DispatchOrderPageVO> records;

    public List<DispatchOrderPageVO> getRecords() {
        return records;
    }
}
