/*
 * Holds form input that the app keeps locally so two road-freight screens can restore what the
 * user last entered. The outer object carries one SourceData and one OrderData snapshot, and
 * either may be null until its setter is called. Both snapshots store a sender side and a receiver
 * side as a map point plus district, address, name and phone. SourceData adds separate cargo time,
 * name, weight, volume and count strings, while OrderData adds a list of AddSubIndentBO entries
 * and one cargo info string. Every class here implements Serializable, so the whole tree can be
 * written out and read back as one object.
 */
package com.cydario.dywl.carrier.model;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;
import java.util.List;

public class LocalSpData implements Serializable {

    /**
     * Fixed here so the outer class keeps the same stream identity when its fields change. The
     * nested classes declare none, so the runtime derives theirs from their structure, and any
     * field change there makes earlier serialized copies fail to load.
     */
    private static final long serialVersionUID = 8263304859311417676L;


    /**
     * 本地保存的分配公路货源页面的信息
     */
    private SourceData sourceData;

    /**
     * 本地保存的发布公路用车信息
     */
    private OrderData orderData;



    /**
     * Returns null when nothing has been stored, so callers need to check before reading the
     * nested fields.
     */
    public SourceData getSourceData() {
        return sourceData;
    }

    public void setSourceData(SourceData sourceData) {
        this.sourceData = sourceData;
    }

    public OrderData getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;
    }



    /**
     * 分配公路货源页面，在本地保存的信息
     */
    public static class SourceData implements Serializable{

        /**
         * Departure map point, left package-private like shouPoint, so code in this package can
         * read or replace it without the setter.
         */
        LatLonPoint faPoint;
        private String fadistrict; // 发站所属地区
        private String faaddress;
        private String fname;
        private String fphone;
        LatLonPoint shouPoint;
        private String sdistrict; // 到站地区
        private String saddress;
        private String sname;
        private String shphone;
        /**
         * The five cargo strings start as empty text, so a fresh SourceData returns "" from their
         * getters, while the sender and receiver strings above start as null; calling a setter
         * with null still stores null.
         */
        private String cargotime = "";
        private String cargoname = ""; // 货物名称
        private String txtweight = ""; // 重量
        private String txtvol = ""; // 体积
        private String txtcount = ""; //零担货量


        public LatLonPoint getFaPoint() {
            return faPoint;
        }

        public void setFaPoint(LatLonPoint faPoint) {
            this.faPoint = faPoint;
        }

        public String getFadistrict() {
            return fadistrict;
        }

        public void setFadistrict(String fadistrict) {
            this.fadistrict = fadistrict;
        }

        public String getFaaddress() {
            return faaddress;
        }

        public void setFaaddress(String faaddress) {
            this.faaddress = faaddress;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getFphone() {
            return fphone;
        }

        public void setFphone(String fphone) {
            this.fphone = fphone;
        }

        public LatLonPoint getShouPoint() {
            return shouPoint;
        }

        public void setShouPoint(LatLonPoint shouPoint) {
            this.shouPoint = shouPoint;
        }

        public String getSdistrict() {
            return sdistrict;
        }

        public void setSdistrict(String sdistrict) {
            this.sdistrict = sdistrict;
        }

        public String getSaddress() {
            return saddress;
        }

        public void setSaddress(String saddress) {
            this.saddress = saddress;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getShphone() {
            return shphone;
        }

        public void setShphone(String shphone) {
            this.shphone = shphone;
        }

        public String getCargotime() {
            return cargotime;
        }

        public void setCargotime(String cargotime) {
            this.cargotime = cargotime;
        }

        public String getCargoname() {
            return cargoname;
        }

        public void setCargoname(String cargoname) {
            this.cargoname = cargoname;
        }

        public String getTxtweight() {
            return txtweight;
        }

        public void setTxtweight(String txtweight) {
            this.txtweight = txtweight;
        }

        public String getTxtvol() {
            return txtvol;
        }

        public void setTxtvol(String txtvol) {
            this.txtvol = txtvol;
        }

        public String getTxtcount() {
            return txtcount;
        }

        public void setTxtcount(String txtcount) {
            this.txtcount = txtcount;
        }
    }




    /**
     * Same sender and receiver fields as SourceData, but cargo is kept as a list of AddSubIndentBO
     * entries plus one cargoinfo string instead of separate weight, volume and count strings.
     */
    public static class OrderData implements Serializable{

        LatLonPoint faPoint; // 发货站点经纬度
        private String fadistrict;
        private String faaddress;
        private String fname;
        private String fphone;
        LatLonPoint shouPoint; // 收货站点经纬度
        private String sdistrict;
        private String saddress;
        private String sname;
        private String shphone;
        /**
         * Null until set, and package-private like the two points.
         */
        List<AddSubIndentBO> subIndentBOList;
        /**
         * Starts as empty text, unlike the list above, which starts as null.
         */
        private String cargoinfo = "";


        public LatLonPoint getFaPoint() {
            return faPoint;
        }

        public void setFaPoint(LatLonPoint faPoint) {
            this.faPoint = faPoint;
        }

        public String getFadistrict() {
            return fadistrict;
        }

        public void setFadistrict(String fadistrict) {
            this.fadistrict = fadistrict;
        }

        public String getFaaddress() {
            return faaddress;
        }

        public void setFaaddress(String faaddress) {
            this.faaddress = faaddress;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getFphone() {
            return fphone;
        }

        public void setFphone(String fphone) {
            this.fphone = fphone;
        }

        public LatLonPoint getShouPoint() {
            return shouPoint;
        }

        public void setShouPoint(LatLonPoint shouPoint) {
            this.shouPoint = shouPoint;
        }

        public String getSdistrict() {
            return sdistrict;
        }

        public void setSdistrict(String sdistrict) {
            this.sdistrict = sdistrict;
        }

        public String getSaddress() {
            return saddress;
        }

        public void setSaddress(String saddress) {
            this.saddress = saddress;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getShphone() {
            return shphone;
        }

        public void setShphone(String shphone) {
            this.shphone = shphone;
        }

        /**
         * Returns the held list itself rather than a copy, so adding or removing entries through
         * the result changes the stored snapshot.
         */
        public List<AddSubIndentBO> getSubIndentBOList() {
            return subIndentBOList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here and in anything serialized afterward.
         */
        public void setSubIndentBOList(List<AddSubIndentBO> subIndentBOList) {
            this.subIndentBOList = subIndentBOList;
        }

        public String getCargoinfo() {
            return cargoinfo;
        }

        public void setCargoinfo(String cargoinfo) {
            this.cargoinfo = cargoinfo;
        }
    }
}
