/*
 * Wraps one RepCompBusiBean holding a set of business report figures. Every figure, including the
 * counts and amounts that look numeric in the sample above, is stored and returned as a String.
 * Only getBrowcustCnt substitutes a default; every other getter returns exactly what was set, null
 * included.
 */
package com.cydario.dywl.fun.main.home.main.bean;

public class HomePageObject {

    /**
     * repCompBusi : {"id":"d56c",
     * "sysAccount":"1",
     * "repDate":"2018-09-25",
     * "browcustCnt":3.0000,
     * "newcustCnt":0.0000,
     * "orderCnt":1.0000,
     * "rechargeInc":120.0000,
     * "orderInc":400.0000,
     * "cashInc":400.0000,
     * "rechargeUse":0,
     * "couponUseCnt":0.0000,
     * "couponMoney":0,
     * "turnover":0.0000}
     */

    private RepCompBusiBean repCompBusi;

    /**
     * Returns null when setRepCompBusi has not been called, so callers must check before reading
     * figures.
     */
    public RepCompBusiBean getRepCompBusi() {
        return repCompBusi;
    }

    public void setRepCompBusi(RepCompBusiBean repCompBusi) {
        this.repCompBusi = repCompBusi;
    }

    /**
     * Static nested class, so it can be created on its own and then set into the wrapper.
     */
    public static class RepCompBusiBean {
        /**
         * id : d56c
         * sysAccount : 1
         * repDate : 2018-09-25
         * browcustCnt : 3.0000
         * newcustCnt : 0.0000
         * orderCnt : 1.0000
         * rechargeInc : 120.0000
         * orderInc : 400.0000
         * cashInc : 400.0000
         * rechargeUse : 0
         * couponUseCnt : 0.0000
         * couponMoney : 0
         * turnover : 0.0000
         */

        private String id;
        private String sysAccount;
        /**
         * compName is not among the sample keys and stays null unless set.
         */
        private String compName;
        private String repDate;
        /**
         * Counts are text, so a value like 3.0000 keeps its four decimals and must be parsed
         * before any arithmetic.
         */
        private String browcustCnt;
        private String newcustCnt;
        private String orderCnt;
        private String rechargeInc;
        private String orderInc;
        private String cashInc;
        private String rechargeUse;
        private String couponUseCnt;
        private String couponMoney;
        private String turnover;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSysAccount() {
            return sysAccount;
        }

        public void setSysAccount(String sysAccount) {
            this.sysAccount = sysAccount;
        }

        public String getCompName() {
            return compName;
        }

        public void setCompName(String compName) {
            this.compName = compName;
        }

        public String getRepDate() {
            return repDate;
        }

        public void setRepDate(String repDate) {
            this.repDate = repDate;
        }

        /**
         * The one getter that guards null: an unset value yields 0 as text, while a stored 3.0000
         * is returned unchanged.
         */
        public String getBrowcustCnt() {
            return browcustCnt==null?"0":browcustCnt;
        }

        public void setBrowcustCnt(String browcustCnt) {
            this.browcustCnt = browcustCnt;
        }

        /**
         * Unlike getBrowcustCnt this returns null when unset, so code treating both counts alike
         * must handle null here.
         */
        public String getNewcustCnt() {
            return newcustCnt;
        }

        public void setNewcustCnt(String newcustCnt) {
            this.newcustCnt = newcustCnt;
        }

        public String getOrderCnt() {
            return orderCnt;
        }

        public void setOrderCnt(String orderCnt) {
            this.orderCnt = orderCnt;
        }

        public String getRechargeInc() {
            return rechargeInc;
        }

        public void setRechargeInc(String rechargeInc) {
            this.rechargeInc = rechargeInc;
        }

        public String getOrderInc() {
            return orderInc;
        }

        public void setOrderInc(String orderInc) {
            this.orderInc = orderInc;
        }

        public String getCashInc() {
            return cashInc;
        }

        public void setCashInc(String cashInc) {
            this.cashInc = cashInc;
        }

        public String getRechargeUse() {
            return rechargeUse;
        }

        public void setRechargeUse(String rechargeUse) {
            this.rechargeUse = rechargeUse;
        }

        public String getCouponUseCnt() {
            return couponUseCnt;
        }

        public void setCouponUseCnt(String couponUseCnt) {
            this.couponUseCnt = couponUseCnt;
        }

        /**
         * Kept as text like the other amounts; the sample shows 0 here against 400.0000 elsewhere,
         * so callers cannot rely on one decimal format.
         */
        public String getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        /**
         * Returns the stored text as is; nothing here derives it from the other figures.
         */
        public String getTurnover() {
            return turnover;
        }

        public void setTurnover(String turnover) {
            this.turnover = turnover;
        }
    }
}
