/*
 * Holds a response envelope with a message, an integer status, a timestamp string and a nested
 * Objbean payload. Each field has a plain getter and setter, and no method checks or converts
 * values.
 */
package com.valdazo.klyz.ui.vip.bean;

public class CardmanagerBean {

    private String msg;
    /**
     * Stays null until setObj is called, so callers of getObj must handle a missing payload.
     */
    private Objbean obj;
    private int status;
    /**
     * Kept as the raw string it was given; nothing here parses or validates it.
     */
    private String timestamp;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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
     * Payload of integer counts and flags plus one URL string. Int fields read 0 and buyActCodeUrl
     * reads null when never set, so a 0 cannot be told apart from an absent value.
     */
    public static class Objbean {

        private int actiNum;
        private int buyNum;
        private int dailiStatus;
        private int isQuOrShi;
        private int nivtNum;
        private String buyActCodeUrl;

        public String getBuyActCodeUrl() {
            return buyActCodeUrl;
        }

        public void setBuyActCodeUrl(String buyActCodeUrl) {
            this.buyActCodeUrl = buyActCodeUrl;
        }

        public int getActiNum() {
            return actiNum;
        }

        public void setActiNum(int actiNum) {
            this.actiNum = actiNum;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public int getDailiStatus() {
            return dailiStatus;
        }

        public void setDailiStatus(int dailiStatus) {
            this.dailiStatus = dailiStatus;
        }

        public int getIsQuOrShi() {
            return isQuOrShi;
        }

        public void setIsQuOrShi(int isQuOrShi) {
            this.isQuOrShi = isQuOrShi;
        }

        public int getNivtNum() {
            return nivtNum;
        }

        public void setNivtNum(int nivtNum) {
            this.nivtNum = nivtNum;
        }
    }
}
