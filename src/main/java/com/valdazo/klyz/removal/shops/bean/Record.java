package com.valdazo.klyz.removal.shops.bean;

import java.util.List;

/** The shop's settlement (withdrawal) records. settlementStatus: 0 in progress, 1 paid out, 2 refused (noPassReason). */
public class Record {

    private String status;
    private String msg;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {

        private String money;
        private String settlementNum;
        private String updateTime;
        private String receipt;
        private int settlementStatus;
        private String bankName;
        private String bankNo;
        private String noPassReason;

        public String getMoney() {
            return money;
        }

        public String getSettlementNum() {
            return settlementNum;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getReceipt() {
            return receipt;
        }

        public int getSettlementStatus() {
            return settlementStatus;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public String getNoPassReason() {
            return noPassReason;
        }
    }
}
