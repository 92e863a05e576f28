/*
 * Holds one waybill's sign-off details: parties with mobile numbers, addresses and organisations,
 * insurance and collection amounts, receipt flags and images, a description, a gross flag, stored
 * totals and a list of cargo lines. Nothing is computed: totals are kept as set and not derived
 * from cargoList, and setters store references as given. Several values are typed Object, so their
 * shape is decided by whoever fills them, not here.
 */
package com.cydario.dywl.fun.main.home.order.mode;

import java.util.List;

public class SignDetialBean {

    private String waybillNo;
    private String consigner;
    private String consignee;
    private String consignerMobile;
    private String consigneeMobile;
    private String consignerAddress;
    private String consigneeAddress;
    private String consignerOrg;
    private String consigneeOrg;
    /**
     * An int here, while CargoListBean.insuranceAmount is an Object, so the order-level and
     * line-level amounts cannot be handled with the same code.
     */
    private int insuranceAmount;
    /**
     * Double, so fractional amounts are binary approximations; round before showing money.
     */
    private double codCharge;
    /**
     * Object-typed, as is signforDescription, so check for null and the runtime type before
     * casting.
     */
    private Object receiptImageUrls;
    /**
     * Independent of receiptImageUrls: true with null images and false with images can both be
     * stored.
     */
    private boolean hasReceipt;
    private String imageUrls;
    private Object signforDescription;
    /**
     * The accessors isIsGross and setIsGross make the bean property name isGross under JavaBean
     * rules.
     */
    private boolean isGross;
    /**
     * Stored totals: a cargoList with pieces 4 and 6 does not make this 10 unless the caller sets
     * it so.
     */
    private int totalPiece;
    private double totalWeight;
    private double totalVol;
    private List<CargoListBean> cargoList;
    /**
     * Null until setIndentSourceNo is called; no other member reads or sets it.
     */
    private String indentSourceNo;

    public String getIndentSourceNo() {
        return indentSourceNo;
    }

    public void setIndentSourceNo(String indentSourceNo) {
        this.indentSourceNo = indentSourceNo;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getConsigner() {
        return consigner;
    }

    public void setConsigner(String consigner) {
        this.consigner = consigner;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsignerMobile() {
        return consignerMobile;
    }

    public void setConsignerMobile(String consignerMobile) {
        this.consignerMobile = consignerMobile;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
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

    public String getConsignerOrg() {
        return consignerOrg;
    }

    public void setConsignerOrg(String consignerOrg) {
        this.consignerOrg = consignerOrg;
    }

    public String getConsigneeOrg() {
        return consigneeOrg;
    }

    public void setConsigneeOrg(String consigneeOrg) {
        this.consigneeOrg = consigneeOrg;
    }

    public int getInsuranceAmount() {
        return insuranceAmount;
    }

    public void setInsuranceAmount(int insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public double getCodCharge() {
        return codCharge;
    }

    public void setCodCharge(double codCharge) {
        this.codCharge = codCharge;
    }

    public Object getReceiptImageUrls() {
        return receiptImageUrls;
    }

    public void setReceiptImageUrls(Object receiptImageUrls) {
        this.receiptImageUrls = receiptImageUrls;
    }

    public boolean isHasReceipt() {
        return hasReceipt;
    }

    public void setHasReceipt(boolean hasReceipt) {
        this.hasReceipt = hasReceipt;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public Object getSignforDescription() {
        return signforDescription;
    }

    public void setSignforDescription(Object signforDescription) {
        this.signforDescription = signforDescription;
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
     * Static nested cargo line, separate from ReceiptDetialBean's CargoListBean of the same simple
     * name. Here length, width, height, insuranceAmount and imageUrls are Object, so numeric use
     * needs a type check and a conversion.
     */
    public static class CargoListBean {
        private String cargoName;
        private Object barCode;
        /**
         * Primitive int and double, so an unset piece count and weight read as 0.
         */
        private int piece;
        private double weight;
        /**
         * Object, so a length of 1.5 comes back as whatever type the setter was given; getLength
         * returns it unchanged, and a direct cast to Double fails if it is, say, a String.
         */
        private Object length;
        private Object width;
        private Object height;
        /**
         * vol is a double kept apart from the Object dimensions, so it is not recomputed from
         * them.
         */
        private double vol;
        private Object insuranceAmount;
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

        public Object getLength() {
            return length;
        }

        public void setLength(Object length) {
            this.length = length;
        }

        public Object getWidth() {
            return width;
        }

        public void setWidth(Object width) {
            this.width = width;
        }

        public Object getHeight() {
            return height;
        }

        public void setHeight(Object height) {
            this.height = height;
        }

        public double getVol() {
            return vol;
        }

        public void setVol(double vol) {
            this.vol = vol;
        }

        public Object getInsuranceAmount() {
            return insuranceAmount;
        }

        public void setInsuranceAmount(Object insuranceAmount) {
            this.insuranceAmount = insuranceAmount;
        }

        public Object getImageUrls() {
            return imageUrls;
        }

        public void setImageUrls(Object imageUrls) {
            this.imageUrls = imageUrls;
        }
    }
}
