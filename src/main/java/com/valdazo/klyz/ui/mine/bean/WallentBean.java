/*
 * Models the wallet response: msg, int status, timestamp and an Objbean holding the wallet amounts
 * as strings plus the reflectStatus and moneyCashStatus flags. Unlike MineBean.getObj, getObj here
 * returns the raw field, so a response without obj gives callers null. Amounts stay text, so any
 * arithmetic or comparison needs parsing by the caller.
 */
package com.valdazo.klyz.ui.mine.bean;

/**
 * 类名：WallentBean
 * 描述：我的钱包
 */
public class WallentBean {


    /**
     * msg : success
     * obj : {"beSetMoney":"0.00","bringGoodsMoney":"0.00","giftMoney":"0.00","platMoney":"0","reflectMoney":"0","reflectStatus":0,"restMoney":"0.00","taobaoMoney":"0.00"}
     * status : 200
     */

    private String msg;
    private Objbean obj;
    /**
     * An int, so an absent status reads as 0.
     */
    private int status;
    private String timestamp;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null when obj was never set, because no empty fallback is created.
     */
    public Objbean getObj() {
        return obj;
    }

    public void setObj(Objbean obj) {
        this.obj = obj;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Money values are Strings, so formats such as 0.00 and 0 are kept exactly as received and are
     * not normalized.
     */
    public static class Objbean {
        /**
         * beSetMoney : 0.00
         * bringGoodsMoney : 0.00
         * giftMoney : 0.00
         * platMoney : 0
         * reflectMoney : 0
         * reflectStatus : 0
         * restMoney : 0.00
         * taobaoMoney : 0.00
         */

        private String beSetMoney;
        private String bringGoodsMoney;
        private String giftMoney;
        private String platMoney;
        private String reflectMoney;
        /**
         * reflectStatus and moneyCashStatus are ints, so an absent value reads as 0, the same as
         * an explicit 0.
         */
        private int reflectStatus;
        private String restMoney;
        private String taobaoMoney;
        private int moneyCashStatus; //提现功能开关

        public int getMoneyCashStatus() {
            return moneyCashStatus;
        }

        public void setMoneyCashStatus(int moneyCashStatus) {
            this.moneyCashStatus = moneyCashStatus;
        }

        public String getBeSetMoney() {
            return beSetMoney;
        }

        public void setBeSetMoney(String beSetMoney) {
            this.beSetMoney = beSetMoney;
        }

        public String getBringGoodsMoney() {
            return bringGoodsMoney;
        }

        public void setBringGoodsMoney(String bringGoodsMoney) {
            this.bringGoodsMoney = bringGoodsMoney;
        }

        public String getGiftMoney() {
            return giftMoney;
        }

        public void setGiftMoney(String giftMoney) {
            this.giftMoney = giftMoney;
        }

        public String getPlatMoney() {
            return platMoney;
        }

        public void setPlatMoney(String platMoney) {
            this.platMoney = platMoney;
        }

        public String getReflectMoney() {
            return reflectMoney;
        }

        public void setReflectMoney(String reflectMoney) {
            this.reflectMoney = reflectMoney;
        }

        public int getReflectStatus() {
            return reflectStatus;
        }

        public void setReflectStatus(int reflectStatus) {
            this.reflectStatus = reflectStatus;
        }

        public String getRestMoney() {
            return restMoney;
        }

        public void setRestMoney(String restMoney) {
            this.restMoney = restMoney;
        }

        public String getTaobaoMoney() {
            return taobaoMoney;
        }

        public void setTaobaoMoney(String taobaoMoney) {
            this.taobaoMoney = taobaoMoney;
        }
    }
}
