/*
 * Pairs an order number with a detail id as two nullable Strings; the setters store the values as
 * given and nothing checks that the pair belongs together.
 */
package com.cydario.dywl.fun.main.home.order.mode;

public class ToNoBean {
    private String toNo;
    private String truckingOrderDetailId;

    public String getToNo() {
        return toNo;
    }

    public void setToNo(String toNo) {
        this.toNo = toNo;
    }

    public String getTruckingOrderDetailId() {
        return truckingOrderDetailId;
    }

    public void setTruckingOrderDetailId(String truckingOrderDetailId) {
        this.truckingOrderDetailId = truckingOrderDetailId;
    }
}
