package com.cydario.dywl.fun.main.home.order.mode;

/**
 * One scanned sub-waybill (acquireScan).
 */
public class ScanBean {

    //子运单号
    private String subWaybillNo;

    public String getSubWaybillNo() {
        return subWaybillNo;
    }
}
