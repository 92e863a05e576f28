package com.cydario.dywl.carrier.model;

import java.util.List;

/**
 * One page of drivers (queryPageChauffeur).
 */
public class DriveringVO {

    //当前页数据
    private List<ChauffeurVO> records;

    public List<ChauffeurVO> getRecords() {
        return records;
    }
}
