/*
 * Models a page of trucking orders as a three-level tree: the page holds a total and a list of
 * orders, each order holds vehicle and crew data plus a list of detail lines, and each detail line
 * describes one waybill. All three classes implement Serializable, so the whole tree can be
 * written as one Java object stream. Getters and setters pass references straight through with no
 * copying or checks.
 */
package com.cydario.dywl.fun.main.home.order.mode;

import java.io.Serializable;
import java.util.List;

public class AcquireBean implements Serializable {

    /**
     * Stored independently of the list size; nothing keeps the two in step.
     */
    private int total;
    private List<TruckingOrderListBean> truckingOrderList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<TruckingOrderListBean> getTruckingOrderList() {
        return truckingOrderList;
    }

    public void setTruckingOrderList(List<TruckingOrderListBean> truckingOrderList) {
        this.truckingOrderList = truckingOrderList;
    }

    /**
     * Static and Serializable in its own right, because serializing an AcquireBean also writes
     * every element of its list. If this class did not implement Serializable, writing a non-empty
     * list would throw NotSerializableException.
     */
    public static class TruckingOrderListBean implements Serializable {

        private String chauffeurName;
        /**
         * The Object-typed fields accept any value and are serialized with the rest of the tree.
         * Storing an instance that is not Serializable makes writing the whole AcquireBean fail,
         * and readers must check the runtime type before casting.
         */
        private Object consigneeAddress;
        private Object consignerAddress;
        private String copilotName;
        private Object expectedArrivalTime;
        private Object expectedDeliveryTime;
        private String plateNo;
        private String toNo;
        /**
         * vehicleId and chauffeurId are primitive ints and read as 0 when never set. copilotId is
         * an Object that can be null, so only the copilot's absence can be detected.
         */
        private int vehicleId;
        private int chauffeurId;
        private Object copilotId;

        /**
         * Null until set; each entry is one detail line of this order.
         */
        private List<TruckingOrderDetailListBean> truckingOrderDetailList;

        public String getToNo() {
            return toNo;
        }

        public void setToNo(String toNo) {
            this.toNo = toNo;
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

        public Object getConsignerAddress() {
            return consignerAddress;
        }

        public void setConsignerAddress(Object consignerAddress) {
            this.consignerAddress = consignerAddress;
        }

        public Object getConsigneeAddress() {
            return consigneeAddress;
        }

        public void setConsigneeAddress(Object consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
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

        public Object getExpectedDeliveryTime() {
            return expectedDeliveryTime;
        }

        public void setExpectedDeliveryTime(Object expectedDeliveryTime) {
            this.expectedDeliveryTime = expectedDeliveryTime;
        }

        public Object getExpectedArrivalTime() {
            return expectedArrivalTime;
        }

        public void setExpectedArrivalTime(Object expectedArrivalTime) {
            this.expectedArrivalTime = expectedArrivalTime;
        }

        public List<TruckingOrderDetailListBean> getTruckingOrderDetailList() {
            return truckingOrderDetailList;
        }

        public void setTruckingOrderDetailList(List<TruckingOrderDetailListBean> truckingOrderDetailList) {
            this.truckingOrderDetailList = truckingOrderDetailList;
        }

        /**
         * Nested two levels deep and Serializable for the same reason as its parent: it is written
         * as part of the parent's detail list.
         */
        public static class TruckingOrderDetailListBean implements Serializable {

            private String id;
            private String loadingAddress;
            private Object unloadingAddress;
            private String waybillNo;
            /**
             * Integer rather than int, so it may be null when no state was supplied. Unboxing it
             * to an int, as a switch or an int assignment does, throws NullPointerException in
             * that case.
             */
            private Integer waybillState;
            /**
             * consignerAddress is an Object here, while consigneeAddress and loadingAddress are
             * Strings, so the two kinds of address need different handling when read.
             */
            private Object consignerAddress;
            private String consigneeAddress;
            /**
             * Accessed through isIsOutgoing and setIsOutgoing. Under JavaBeans naming, that pair
             * describes a boolean property called isOutgoing, which is the name reflection-based
             * tools will look for.
             */
            private boolean isOutgoing;
            private Object expectedDeliveryTime;
            private String expectedArrivalTime;
            /**
             * Primitive int defaulting to 0; nothing limits which codes are stored.
             */
            private int acquireType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLoadingAddress() {
                return loadingAddress;
            }

            public void setLoadingAddress(String loadingAddress) {
                this.loadingAddress = loadingAddress;
            }

            public Object getUnloadingAddress() {
                return unloadingAddress;
            }

            public void setUnloadingAddress(Object unloadingAddress) {
                this.unloadingAddress = unloadingAddress;
            }

            public String getWaybillNo() {
                return waybillNo;
            }

            public void setWaybillNo(String waybillNo) {
                this.waybillNo = waybillNo;
            }

            public Integer getWaybillState() {
                return waybillState;
            }

            public void setWaybillState(Integer waybillState) {
                this.waybillState = waybillState;
            }

            public Object getConsignerAddress() {
                return consignerAddress;
            }

            public void setConsignerAddress(Object consignerAddress) {
                this.consignerAddress = consignerAddress;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public void setConsigneeAddress(String consigneeAddress) {
                this.consigneeAddress = consigneeAddress;
            }

            public boolean isIsOutgoing() {
                return isOutgoing;
            }

            public void setIsOutgoing(boolean isOutgoing) {
                this.isOutgoing = isOutgoing;
            }

            public Object getExpectedDeliveryTime() {
                return expectedDeliveryTime;
            }

            public void setExpectedDeliveryTime(Object expectedDeliveryTime) {
                this.expectedDeliveryTime = expectedDeliveryTime;
            }

            public String getExpectedArrivalTime() {
                return expectedArrivalTime;
            }

            public void setExpectedArrivalTime(String expectedArrivalTime) {
                this.expectedArrivalTime = expectedArrivalTime;
            }

            public int getAcquireType() {
                return acquireType;
            }

            public void setAcquireType(int acquireType) {
                this.acquireType = acquireType;
            }
        }
    }
}
