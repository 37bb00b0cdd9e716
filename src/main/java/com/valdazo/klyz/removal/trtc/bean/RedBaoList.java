/*
 * Holds a red packet ranking response: status, message and timestamp strings plus a list of
 * entries, all read and written through plain getters and setters. Each entry keeps its creation
 * time as raw milliseconds but returns it as formatted text, so that field's getter and setter use
 * different types. Several entry fields are typed Object and keep whatever value is assigned,
 * without conversion.
 */
package com.valdazo.klyz.removal.trtc.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 红包榜单
 */
public class RedBaoList {

    private String status;
    private String msg;
    private String timestamp;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * Entry list, declared after its accessors; nothing here initialises it, so it starts out
     * null.
     */
    private List<ObjBean> obj;

    /**
     * One ranking entry; money amounts are kept as strings, so any arithmetic on them needs
     * parsing first.
     */
    public static class ObjBean {
        private String userId;
        private Object payType;
        private String cutMoney;
        private Object orderStatus;
        private String comments;
        private Object orderType;
        private String orderMoney;
        /**
         * Epoch milliseconds; the default 0 is still formatted by getCreateDatetime rather than
         * treated as missing.
         */
        private long createDatetime;
        private int balancePayments;
        private String realMoney;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getPayType() {
            return payType;
        }

        public void setPayType(Object payType) {
            this.payType = payType;
        }

        public String getCutMoney() {
            return cutMoney;
        }

        public void setCutMoney(String cutMoney) {
            this.cutMoney = cutMoney;
        }

        public Object getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(Object orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public Object getOrderType() {
            return orderType;
        }

        public void setOrderType(Object orderType) {
            this.orderType = orderType;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        /**
         * Builds a new 24-hour formatter on each call and uses the device's default time zone; for
         * example 0 in a UTC zone gives 1970-01-01 00:00:00. The text depends on the zone, so it
         * cannot be passed back to setCreateDatetime, which takes a long.
         */
        public String getCreateDatetime()  {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(createDatetime));
        }

        public void setCreateDatetime(long createDatetime) {
            this.createDatetime = createDatetime;
        }

        public int getBalancePayments() {
            return balancePayments;
        }

        public void setBalancePayments(int balancePayments) {
            this.balancePayments = balancePayments;
        }

        public String getRealMoney() {
            return realMoney;
        }

        public void setRealMoney(String realMoney) {
            this.realMoney = realMoney;
        }
    }
}
