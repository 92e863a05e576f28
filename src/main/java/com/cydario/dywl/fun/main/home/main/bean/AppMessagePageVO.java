package com.cydario.dywl.fun.main.home.main.bean;

import java.util.List;

/**
 * One page of messages of one type (queryPageAppMessage).
 */
public class AppMessagePageVO {

    //当前页数据
    private List<AppMessagePage> records;

    public List<AppMessagePage> getRecords() {
        return records;
    }
}
