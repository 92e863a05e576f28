/*
 * Wraps one page of sign-off waybills in a single list. Each WaybillListBean carries the waybill
 * number, state, consignee contact, both addresses and the expected arrival time as received.
 */
package com.cydario.dywl.fun.main.home.order.mode;

import java.util.List;

/**
 * One page of waybills awaiting sign-off (queryPageSignforWaybill).
 */
public class SignBean {

    //运单列表
    private List<WaybillListBean> waybillList;

    /**
     * Null when the response has no list, which differs from an empty page.
     */
    public List<WaybillListBean> getWaybillList() {
        return waybillList;
    }

    /**
     * One waybill of the sign-off list.
     */
    public static class WaybillListBean {

        //运单号
        private String waybillNo;
        //运单状态
        private Integer waybillState;
        //收货人
        private String consignee;
        //收货人电话
        private String consigneeMobile;
        //发货地址
        private String consignerAddress;
        //收货地址
        private String consigneeAddress;
        //预计到达时间
        private String expectedArrivalTime;

        public String getWaybillNo() {
            return waybillNo;
        }

        /**
         * Boxed Integer, so an absent state stays null, and unboxing it into an int would throw.
         */
        public Integer getWaybillState() {
            return waybillState;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }

        public String getConsignerAddress() {
            return consignerAddress;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getExpectedArrivalTime() {
            return expectedArrivalTime;
        }
    }
}
