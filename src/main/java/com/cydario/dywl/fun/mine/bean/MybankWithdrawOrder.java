package com.cydario.dywl.fun.mine.bean;

import java.util.List;

/**
 * Answer of withdrawQueryPage: one page of the user's withdrawal orders, newest first
 * (MerchHistoryFragment).
 */
public class MybankWithdrawOrder {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        //提现流水号
        private String serialNo;
        //提现金额
        private String amount;
        //状态说明
        private String stateName;
        private String createTime;

        public String getSerialNo() {
            return serialNo;
        }

        public String getAmount() {
            return amount;
        }

        public String getStateName() {
            return stateName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
