/*
 * Models a page of trunking orders as a four-level tree: the page holds a total and a list of
 * orders, each order holds vehicle and crew data and a list of handling groups, and each group
 * holds a handling type, code, time, address and its own waybill list. Every level is a static
 * nested class with plain getters and setters. A caller walks the tree with nested loops over
 * getTrunkingOrderList, getHandlingGroupList and getWaybillList, checking each for null. Unlike
 * AcquireBean, none of these classes implements Serializable, so this tree cannot be written
 * through ObjectOutputStream.
 */
package com.cydario.dywl.fun.main.home.order.mode;

import java.util.List;

public class LoadingBean {

    /**
     * Not derived from the list; a caller must not assume total equals
     * getTrunkingOrderList().size().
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

    public static class TrunkingOrderListBean {

        private String chauffeurName;
        private String plateNo;
        private String toNo;
        /**
         * chauffeurId, vehicleId and copilotId are Objects here, whereas AcquireBean's order
         * stores chauffeurId and vehicleId as ints. Code shared between the two must check the
         * runtime type and convert explicitly, since an Object field can hold an Integer, a Long,
         * a String or null.
         */
        private Object chauffeurId;
        /**
         * departureAddress and destinationAddress are Objects, so their runtime type must be
         * checked before use, and calling toString on a null one throws.
         */
        private Object departureAddress;
        private Object destinationAddress;
        private Object vehicleId;
        private Object copilotId;
        private String copilotName;
        /**
         * A String here, while AcquireBean's order keeps the same-named field as an Object.
         */
        private String expectedArrivalTime;
        /**
         * Null until set; each element is one handling group of this order.
         */
        private List<HandlingGroupListBean> handlingGroupList;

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

        public Object getChauffeurId() {
            return chauffeurId;
        }

        public void setChauffeurId(Object chauffeurId) {
            this.chauffeurId = chauffeurId;
        }

        public String getChauffeurName() {
            return chauffeurName;
        }

        public void setChauffeurName(String chauffeurName) {
            this.chauffeurName = chauffeurName;
        }

        public Object getDepartureAddress() {
            return departureAddress;
        }

        public void setDepartureAddress(Object departureAddress) {
            this.departureAddress = departureAddress;
        }

        public Object getDestinationAddress() {
            return destinationAddress;
        }

        public void setDestinationAddress(Object destinationAddress) {
            this.destinationAddress = destinationAddress;
        }

        public Object getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(Object vehicleId) {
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

        public String getExpectedArrivalTime() {
            return expectedArrivalTime;
        }

        public void setExpectedArrivalTime(String expectedArrivalTime) {
            this.expectedArrivalTime = expectedArrivalTime;
        }

        public List<HandlingGroupListBean> getHandlingGroupList() {
            return handlingGroupList;
        }

        public void setHandlingGroupList(List<HandlingGroupListBean> handlingGroupList) {
            this.handlingGroupList = handlingGroupList;
        }

        /**
         * One handling group within an order. Its fields are independent, so handlingType and
         * handlingCode are never checked against each other.
         */
        public static class HandlingGroupListBean {

            /**
             * A String code with no validation in this class.
             */
            private String handlingType;
            private String handlingCode;
            private String expectedHandlingTime;
            private String handlingAddress;

            /**
             * A stored count, not a computed one. A group with three entries in waybillList still
             * reports handWaybillCnt 0 if the setter was never called, because an unset int
             * defaults to 0.
             */
            private int handWaybillCnt;
            /**
             * Null until set; each element is one waybill in this group.
             */
            private List<WaybillListBean> waybillList;

            public String getHandlingType() {
                return handlingType;
            }

            public void setHandlingType(String handlingType) {
                this.handlingType = handlingType;
            }

            public String getHandlingCode() {
                return handlingCode;
            }

            public void setHandlingCode(String handlingCode) {
                this.handlingCode = handlingCode;
            }

            public String getExpectedHandlingTime() {
                return expectedHandlingTime;
            }

            public void setExpectedHandlingTime(String expectedHandlingTime) {
                this.expectedHandlingTime = expectedHandlingTime;
            }

            public String getHandlingAddress() {
                return handlingAddress;
            }

            public void setHandlingAddress(String handlingAddress) {
                this.handlingAddress = handlingAddress;
            }

            public int getHandWaybillCnt() {
                return handWaybillCnt;
            }

            public void setHandWaybillCnt(int handWaybillCnt) {
                this.handWaybillCnt = handWaybillCnt;
            }

            public List<WaybillListBean> getWaybillList() {
                return waybillList;
            }

            public void setWaybillList(List<WaybillListBean> waybillList) {
                this.waybillList = waybillList;
            }

            /**
             * Waybill entry at the deepest level. Every field is a String, including waybillState,
             * which AcquireBean's detail line types as an Integer.
             */
            public static class WaybillListBean {

                private String loadingAddress;
                private String unloadingAddress;
                private String waybillNo;
                /**
                 * A plain String reference; this class does no lookup or existence check on it.
                 */
                private String truckingOrderDetailId;
                private String waybillState;

                /**
                 * consignerAddress and consigneeAddress are both Strings here. In AcquireBean,
                 * consignerAddress is an Object in both its order and detail classes.
                 */
                private String consignerAddress;
                private String consigneeAddress;
                /**
                 * Kept as text, so sorting entries by time with String comparison only works if
                 * every value uses the same fixed-width layout.
                 */
                private String expectedArrivalTime;

                public String getTruckingOrderDetailId() {
                    return truckingOrderDetailId;
                }

                public void setTruckingOrderDetailId(String truckingOrderDetailId) {
                    this.truckingOrderDetailId = truckingOrderDetailId;
                }

                public String getLoadingAddress() {
                    return loadingAddress;
                }

                public void setLoadingAddress(String loadingAddress) {
                    this.loadingAddress = loadingAddress;
                }

                public String getUnloadingAddress() {
                    return unloadingAddress;
                }

                public void setUnloadingAddress(String unloadingAddress) {
                    this.unloadingAddress = unloadingAddress;
                }

                public String getWaybillNo() {
                    return waybillNo;
                }

                public void setWaybillNo(String waybillNo) {
                    this.waybillNo = waybillNo;
                }

                public String getWaybillState() {
                    return waybillState;
                }

                public void setWaybillState(String waybillState) {
                    this.waybillState = waybillState;
                }

                public String getConsignerAddress() {
                    return consignerAddress;
                }

                public void setConsignerAddress(String consignerAddress) {
                    this.consignerAddress = consignerAddress;
                }

                public String getConsigneeAddress() {
                    return consigneeAddress;
                }

                public void setConsigneeAddress(String consigneeAddress) {
                    this.consigneeAddress = consigneeAddress;
                }

                public String getExpectedArrivalTime() {
                    return expectedArrivalTime;
                }

                public void setExpectedArrivalTime(String expectedArrivalTime) {
                    this.expectedArrivalTime = expectedArrivalTime;
                }
            }
        }
    }
}
