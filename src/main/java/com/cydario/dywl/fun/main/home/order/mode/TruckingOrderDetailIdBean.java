/*
 * Wraps a single nullable String detail id; the setter stores it as given and the getter returns
 * it.
 */
package com.cydario.dywl.fun.main.home.order.mode;

public class TruckingOrderDetailIdBean {

    private String truckingOrderDetailId;


    public String getTruckingOrderDetailId() {
        return truckingOrderDetailId;
    }

    public void setTruckingOrderDetailId(String truckingOrderDetailId) {
        this.truckingOrderDetailId = truckingOrderDetailId;
    }
}
