/*
 * Wraps a String status, a message and a PayTypeBen that holds five int fields, one per named
 * payment channel. Accessors store and return values unchanged, so an unset channel reads as 0 and
 * an unset obj reads as null.
 */
package com.valdazo.klyz.removal.trtc.bean;

public class PayTypeBean {

    /**
     * This status is a String, unlike the int status in PKInfoObj, PullLiveInfo and
     * ReBroadCastInfo, so it must be compared with equals rather than ==.
     */
    private String status;
    private String msg;
    private PayTypeBen obj;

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

    public PayTypeBen getObj() {
        return obj;
    }

    public void setObj(PayTypeBen obj) {
        this.obj = obj;
    }

    /**
     * The setters accept any int, and this class enforces no range or meaning on the values.
     */
    public static class PayTypeBen {

        private int aliPay;
        private int wechatPay;
        private int unionWechatPay;
        private int unionAliPay;
        private int cloudPay;

        public int getAliPay() {
            return aliPay;
        }

        public void setAliPay(int aliPay) {
            this.aliPay = aliPay;
        }

        public int getWechatPay() {
            return wechatPay;
        }

        public void setWechatPay(int wechatPay) {
            this.wechatPay = wechatPay;
        }

        public int getUnionWechatPay() {
            return unionWechatPay;
        }

        public void setUnionWechatPay(int unionWechatPay) {
            this.unionWechatPay = unionWechatPay;
        }

        public int getUnionAliPay() {
            return unionAliPay;
        }

        public void setUnionAliPay(int unionAliPay) {
            this.unionAliPay = unionAliPay;
        }

        public int getCloudPay() {
            return cloudPay;
        }

        public void setCloudPay(int cloudPay) {
            this.cloudPay = cloudPay;
        }
    }
}
