/*
 * Holds a count and a list of order rows, each row a flat set of strings for people, addresses,
 * plate, times and ids, plus a nullable integer state. There is no logic: every setter stores the
 * reference it is given and every getter hands the same reference back, so a caller that mutates
 * the returned list changes this object. Nothing here ties total to the list's size, so a consumer
 * must not assume they agree.
 */
package com.cydario.dywl.fun.main.home.order.mode;

import java.util.List;

public class ReceiptBean {
    /**
     * Primitive int, so an unset count reads as 0 rather than null, and callers cannot tell it
     * apart from a real zero.
     */
    private int total;
    /**
     * Stays null until setTrunkingOrderList is called, so readers must null-check before
     * iterating.
     */
    private List<TrunkingOrderListBean> trunkingOrderList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<TrunkingOrderListBean> getTrunkingOrderList() {
        return trunkingOrderList;
    }

    public void setTrunkingOrderList(List<TrunkingOrderListBean> trunkingOrderList) {
        this.trunkingOrderList = trunkingOrderList;
    }

    /**
     * Static nested class, so rows can be created without a ReceiptBean instance. It is a separate
     * type from TruckingBean.TrunkingOrderListBean despite sharing the simple name, so code using
     * both must qualify one.
     */
    public static class TrunkingOrderListBean {
        /**
         * Ids here are Strings, whereas ReceiptDetialBean and TruckingBean hold chauffeur and
         * vehicle ids as int, so moving a value between them needs a conversion.
         */
        private String chauffeurId;
        private String chauffeurName;
        private String consigneeAddress;
        private String consignerAddress;
        private String copilotId;
        private String copilotName;
        private String expectedArrivalTime;
        private String expectedDeliveryTime;
        private String plateNo;
        private String toNo;
        private String vehicleId;
        /**
         * Boxed Integer, unlike the int state in TruckingBean's rows, so it may be null; unboxing
         * it into an int without a check throws NullPointerException.
         */
        private Integer truckingState;

        public String getChauffeurId() {
            return chauffeurId;
        }

        public void setChauffeurId(String chauffeurId) {
            this.chauffeurId = chauffeurId;
        }

        public String getChauffeurName() {
            return chauffeurName;
        }

        public void setChauffeurName(String chauffeurName) {
            this.chauffeurName = chauffeurName;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public String getConsignerAddress() {
            return consignerAddress;
        }

        public void setConsignerAddress(String consignerAddress) {
            this.consignerAddress = consignerAddress;
        }

        public String getCopilotId() {
            return copilotId;
        }

        public void setCopilotId(String copilotId) {
            this.copilotId = copilotId;
        }

        public String getCopilotName() {
            return copilotName;
        }

        public void setCopilotName(String copilotName) {
            this.copilotName = copilotName;
        }

        public String getExpectedArrivalTime() {
            return expectedArrivalTime;
        }

        public void setExpectedArrivalTime(String expectedArrivalTime) {
            this.expectedArrivalTime = expectedArrivalTime;
        }

        public String getExpectedDeliveryTime() {
            return expectedDeliveryTime;
        }

        public void setExpectedDeliveryTime(String expectedDeliveryTime) {
            this.expectedDeliveryTime = expectedDeliveryTime;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getToNo() {
            return toNo;
        }

        public void setToNo(String toNo) {
            this.toNo = toNo;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public Integer getTruckingState() {
            return truckingState;
        }

        public void setTruckingState(Integer truckingState) {
            this.truckingState = truckingState;
        }
    }
}
