/*
 * Plain holder for home page figures plus a list of work entries, each a nested WorkListBean. Most
 * counts and amounts are stored as text exactly as received, while workListTodayCnt is an int and
 * withDrawAmount a double. toString prints every field, and for workList it relies on the list
 * printing each element through WorkListBean.toString.
 */
package com.cydario.dywl.fun.main.home.main.bean;

import java.util.List;

public class HomePageInfo {


    /**
     * totalOrdAmount : 9304.00
     * todayCustCnt : 2
     * todayOrdCnt : 1
     * sysAccountLogo : 0
     * workListTodayCnt : 0
     * todayOrdAmount : 100.00
     * totalCustCnt : 4
     * totalOrdCnt : 2
     * withDrawAmount : 9304.00
     */

    private String totalOrdAmount;
    private String todayCustCnt;
    private String todayOrdCnt;
    private String sysAccountLogo;
    /**
     * Unlike the other counts this is an int, so it defaults to 0 when not set rather than null.
     */
    private int workListTodayCnt;
    private String todayOrdAmount;
    private String totalCustCnt;
    private String totalOrdCnt;
    /**
     * Not listed among the sample keys above; stays null unless setSysAccountName is called.
     */
    private String sysAccountName;
    /**
     * As a double, a value of 9304.00 is held as 9304.0 and printed that way by toString, whereas
     * totalOrdAmount keeps the text 9304.00 with both zeros.
     */
    private double withDrawAmount;

    public double getWithDrawAmount() {
        return withDrawAmount;
    }

    public void setWithDrawAmount(double withDrawAmount) {
        this.withDrawAmount = withDrawAmount;
    }

    /**
     * Declared after the withDrawAmount accessors; stays null until setWorkList runs, and toString
     * then prints workList=null.
     */
    private List<WorkListBean> workList;

    public String getTotalOrdAmount() {
        return totalOrdAmount;
    }

    public void setTotalOrdAmount(String totalOrdAmount) {
        this.totalOrdAmount = totalOrdAmount;
    }

    public String getTodayCustCnt() {
        return todayCustCnt;
    }

    public void setTodayCustCnt(String todayCustCnt) {
        this.todayCustCnt = todayCustCnt;
    }

    public String getTodayOrdCnt() {
        return todayOrdCnt;
    }

    public void setTodayOrdCnt(String todayOrdCnt) {
        this.todayOrdCnt = todayOrdCnt;
    }

    public String getSysAccountLogo() {
        return sysAccountLogo;
    }

    public void setSysAccountLogo(String sysAccountLogo) {
        this.sysAccountLogo = sysAccountLogo;
    }

    public int getWorkListTodayCnt() {
        return workListTodayCnt;
    }

    public void setWorkListTodayCnt(int workListTodayCnt) {
        this.workListTodayCnt = workListTodayCnt;
    }

    public String getTodayOrdAmount() {
        return todayOrdAmount;
    }

    public void setTodayOrdAmount(String todayOrdAmount) {
        this.todayOrdAmount = todayOrdAmount;
    }

    public String getTotalCustCnt() {
        return totalCustCnt;
    }

    public void setTotalCustCnt(String totalCustCnt) {
        this.totalCustCnt = totalCustCnt;
    }

    public String getTotalOrdCnt() {
        return totalOrdCnt;
    }

    public void setTotalOrdCnt(String totalOrdCnt) {
        this.totalOrdCnt = totalOrdCnt;
    }

    public String getSysAccountName() {
        return sysAccountName;
    }

    public void setSysAccountName(String sysAccountName) {
        this.sysAccountName = sysAccountName;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<WorkListBean> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkListBean> workList) {
        this.workList = workList;
    }

    /**
     * Static, so entries can be built without an enclosing HomePageInfo instance.
     */
    public static class WorkListBean {
        /**
         * displaySeq : 1
         * workOrderId : 4970265037ab9cc26124e337308ace39
         */

        private int displaySeq;
        private String orderInfo;
        private String workOrderId;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and the int is not; with displaySeq 1 and
            // no orderInfo the text reads displaySeq=1, orderInfo='null'.
            return "WorkListBean{" +
                    "displaySeq=" + displaySeq +
                    ", orderInfo='" + orderInfo + '\'' +
                    ", workOrderId='" + workOrderId + '\'' +
                    '}';
        }

        public String getWorkOrderId() {
            return workOrderId;
        }

        public void setWorkOrderId(String workOrderId) {
            this.workOrderId = workOrderId;
        }

        public int getDisplaySeq() {
            return displaySeq;
        }

        public void setDisplaySeq(int displaySeq) {
            this.displaySeq = displaySeq;
        }

        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }
    }

    @Override
    public String toString() {
        // Fields appear in declaration order except withDrawAmount, which comes last; a null list
        // or string prints as null.
        return "HomePageInfo{" +
                "totalOrdAmount='" + totalOrdAmount + '\'' +
                ", todayCustCnt='" + todayCustCnt + '\'' +
                ", todayOrdCnt='" + todayOrdCnt + '\'' +
                ", sysAccountLogo='" + sysAccountLogo + '\'' +
                ", workListTodayCnt=" + workListTodayCnt +
                ", todayOrdAmount='" + todayOrdAmount + '\'' +
                ", totalCustCnt='" + totalCustCnt + '\'' +
                ", totalOrdCnt='" + totalOrdCnt + '\'' +
                ", sysAccountName='" + sysAccountName + '\'' +
                ", workList=" + workList +
                ", withDrawAmount=" + withDrawAmount +
                '}';
    }
}
