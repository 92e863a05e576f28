/*
 * Holds a count and a list of order summaries, each with creation time, number, state, arrival
 * flag, amount, vehicle and crew, and a detail count. It has the same outer shape as ReceiptBean
 * but a different nested row type with int ids and states. There is no logic: values and list
 * references are stored and returned as given, and total is not tied to the list size.
 */
package com.cydario.dywl.fun.main.home.order.mode;

import java.util.List;

public class TruckingBean {

    /**
     * Primitive int, so an unset count reads as 0.
     */
    private int total;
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
     * Static nested class, distinct from ReceiptBean.TrunkingOrderListBean; its truckingState is a
     * primitive int, so a missing state reads as 0 instead of null.
     */
    public static class TrunkingOrderListBean {
        private String createTime;
        private String toNo;
        private int truckingState;
        /**
         * An int rather than a boolean, so any integer can be stored; nothing here limits it to 0
         * and 1.
         */
        private int isArrived;
        /**
         * Double amount, so values like 0.1 are approximations; round before display.
         */
        private double amount;
        private String plateNo;
        private int chauffeurId;
        private String chauffeurName;
        private int vehicleId;
        /**
         * Object while chauffeurId is int, so callers must check for null and the runtime type
         * before using it.
         */
        private Object copilotId;
        private String copilotName;
        /**
         * A stored count, not computed from any list here.
         */
        private int detailCnt;

        public String getToNo() {
            return toNo;
        }

        public void setToNo(String toNo) {
            this.toNo = toNo;
        }

        public int getTruckingState() {
            return truckingState;
        }

        public void setTruckingState(int truckingState) {
            this.truckingState = truckingState;
        }

        public int getIsArrived() {
            return isArrived;
        }

        public void setIsArrived(int isArrived) {
            this.isArrived = isArrived;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public int getChauffeurId() {
            return chauffeurId;
        }

        public void setChauffeurId(int chauffeurId) {
            this.chauffeurId = chauffeurId;
        }

        public String getChauffeurName() {
            return chauffeurName;
        }

        public void setChauffeurName(String chauffeurName) {
            this.chauffeurName = chauffeurName;
        }

        public int getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
        }

        public Object getCopilotId() {
            return copilotId;
        }

        public void setCopilotId(Object copilotId) {
            this.copilotId = copilotId;
        }

        public String getCopilotName() {
            return copilotName;
        }

        public void setCopilotName(String copilotName) {
            this.copilotName = copilotName;
        }

        public int getDetailCnt() {
            return detailCnt;
        }

        public void setDetailCnt(int detailCnt) {
            this.detailCnt = detailCnt;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
