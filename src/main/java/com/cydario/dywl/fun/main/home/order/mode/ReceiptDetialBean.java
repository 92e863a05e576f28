/*
 * Describes one order in full: header fields for vehicle, crew and addresses, five monetary
 * amounts, and a list of waybills, each carrying its own cargo lines with piece count, weight,
 * dimensions and volume. All three levels are plain holders with no computation, so totals such as
 * totalPiece, totalWeight or freightFee are stored as given and never derived from or checked
 * against the nested lists. Setters keep the caller's references and getters return them, so the
 * lists are shared rather than copied.
 */
package com.cydario.dywl.fun.main.home.order.mode;

import java.util.List;

public class ReceiptDetialBean {
    private String toNo;
    private String plateNo;
    /**
     * Primitive int, so a missing id reads as 0; vehicleId behaves the same way.
     */
    private int chauffeurId;
    private String chauffeurName;
    private String consignerAddress;
    private String consigneeAddress;
    private int vehicleId;
    /**
     * Typed Object, so whatever value was assigned comes back untyped; callers must check for null
     * and the runtime type before casting.
     */
    private Object copilotId;
    private String copilotName;
    private String originateTime;
    /**
     * No code relates freightFee to monthPay, arrivalPay, spotPay and receiptPay, so any split or
     * sum must be worked out by the caller. As doubles, amounts such as 0.1 plus 0.2 give
     * 0.30000000000000004, so round before display.
     */
    private double freightFee;
    private double monthPay;
    private double arrivalPay;
    private double spotPay;
    private double receiptPay;
    /**
     * Held as Object rather than a typed list, so its element structure is not fixed here and must
     * be inspected at runtime.
     */
    private Object freightFeeDetailList;
    /**
     * Null until set; an empty list and null both mean no waybills to the code here, but only null
     * throws when iterated.
     */
    private List<WaybillListBean> waybillList;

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

    public String getOriginateTime() {
        return originateTime;
    }

    public void setOriginateTime(String originateTime) {
        this.originateTime = originateTime;
    }

    public double getFreightFee() {
        return freightFee;
    }

    public void setFreightFee(double freightFee) {
        this.freightFee = freightFee;
    }

    public double getMonthPay() {
        return monthPay;
    }

    public void setMonthPay(double monthPay) {
        this.monthPay = monthPay;
    }

    public double getArrivalPay() {
        return arrivalPay;
    }

    public void setArrivalPay(double arrivalPay) {
        this.arrivalPay = arrivalPay;
    }

    public double getSpotPay() {
        return spotPay;
    }

    public void setSpotPay(double spotPay) {
        this.spotPay = spotPay;
    }

    public double getReceiptPay() {
        return receiptPay;
    }

    public void setReceiptPay(double receiptPay) {
        this.receiptPay = receiptPay;
    }

    public Object getFreightFeeDetailList() {
        return freightFeeDetailList;
    }

    public void setFreightFeeDetailList(Object freightFeeDetailList) {
        this.freightFeeDetailList = freightFeeDetailList;
    }

    public List<WaybillListBean> getWaybillList() {
        return waybillList;
    }

    public void setWaybillList(List<WaybillListBean> waybillList) {
        this.waybillList = waybillList;
    }

    /**
     * Static nested class describing one waybill on the order; truckingOrderDetailId holds the
     * same kind of id as ToNoBean and TruckingOrderDetailIdBean.
     */
    public static class WaybillListBean {
        private String truckingOrderDetailId;
        private String loadingAddress;
        private String unloadingAddress;
        /**
         * These are stored totals, not sums of cargoList: a waybill whose cargo lines have 2 and 3
         * pieces keeps whatever totalPiece was set, not 5, unless the caller sets it to match.
         */
        private int totalPiece;
        private double totalWeight;
        private double totalVol;
        /**
         * The accessors are named isIsGross and setIsGross, so under JavaBean rules the property
         * is called isGross; renaming either accessor or the field changes that property name.
         */
        private boolean isGross;
        /**
         * A single String here, whereas CargoListBean.imageUrls is an Object, so the two levels
         * need different handling.
         */
        private String imageUrls;
        private String consignerAddress;
        /**
         * Consigner and consignee name, mobile and address are repeated per waybill as well as at
         * order level, and nothing here keeps the two levels in sync.
         */
        private String consigner;
        private String consignerMobile;
        private String consigneeAddress;
        private String consignee;
        private String consigneeMobile;
        private String expectedArrivalTime;
        private String waybillNo;
        /**
         * Primitive int with no range check, so an unset state reads as 0.
         */
        private int waybillState;
        private List<CargoListBean> cargoList;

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

        public int getWaybillState() {
            return waybillState;
        }

        public void setWaybillState(int waybillState) {
            this.waybillState = waybillState;
        }

        public String getConsignerAddress() {
            return consignerAddress;
        }

        public void setConsignerAddress(String consignerAddress) {
            this.consignerAddress = consignerAddress;
        }

        public String getConsigner() {
            return consigner;
        }

        public void setConsigner(String consigner) {
            this.consigner = consigner;
        }

        public String getConsignerMobile() {
            return consignerMobile;
        }

        public void setConsignerMobile(String consignerMobile) {
            this.consignerMobile = consignerMobile;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }

        public void setConsigneeMobile(String consigneeMobile) {
            this.consigneeMobile = consigneeMobile;
        }

        public String getExpectedArrivalTime() {
            return expectedArrivalTime;
        }

        public void setExpectedArrivalTime(String expectedArrivalTime) {
            this.expectedArrivalTime = expectedArrivalTime;
        }

        public String getImageUrls() {
            return imageUrls;
        }

        public void setImageUrls(String imageUrls) {
            this.imageUrls = imageUrls;
        }

        public boolean isIsGross() {
            return isGross;
        }

        public void setIsGross(boolean isGross) {
            this.isGross = isGross;
        }

        public int getTotalPiece() {
            return totalPiece;
        }

        public void setTotalPiece(int totalPiece) {
            this.totalPiece = totalPiece;
        }

        public double getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(double totalWeight) {
            this.totalWeight = totalWeight;
        }

        public double getTotalVol() {
            return totalVol;
        }

        public void setTotalVol(double totalVol) {
            this.totalVol = totalVol;
        }

        public List<CargoListBean> getCargoList() {
            return cargoList;
        }

        public void setCargoList(List<CargoListBean> cargoList) {
            this.cargoList = cargoList;
        }

        /**
         * Static nested cargo line. It is a distinct class from SignDetialBean.CargoListBean even
         * though both share the simple name, and its dimensions are doubles while that class keeps
         * them as Object.
         */
        public static class CargoListBean {
            /**
             * Object-typed like imageUrls below, so callers must check the runtime type before
             * casting.
             */
            private Object barCode;
            private String cargoName;
            /**
             * Primitive counts and measures default to 0 when unset, which cannot be told apart
             * from a true zero.
             */
            private int piece;
            private double weight;
            /**
             * Length, width and height are stored as given and vol is a separate field, so a line
             * of 2 by 1 by 0.5 keeps the vol it was set with rather than 1.0.
             */
            private double length;
            private double width;
            private double height;
            private double vol;
            private Object imageUrls;

            public String getCargoName() {
                return cargoName;
            }

            public void setCargoName(String cargoName) {
                this.cargoName = cargoName;
            }

            public Object getBarCode() {
                return barCode;
            }

            public void setBarCode(Object barCode) {
                this.barCode = barCode;
            }

            public int getPiece() {
                return piece;
            }

            public void setPiece(int piece) {
                this.piece = piece;
            }

            public double getWeight() {
                return weight;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public double getLength() {
                return length;
            }

            public void setLength(double length) {
                this.length = length;
            }

            public double getWidth() {
                return width;
            }

            public void setWidth(double width) {
                this.width = width;
            }

            public double getHeight() {
                return height;
            }

            public void setHeight(double height) {
                this.height = height;
            }

            public double getVol() {
                return vol;
            }

            public void setVol(double vol) {
                this.vol = vol;
            }

            public Object getImageUrls() {
                return imageUrls;
            }

            public void setImageUrls(Object imageUrls) {
                this.imageUrls = imageUrls;
            }
        }
    }
}
