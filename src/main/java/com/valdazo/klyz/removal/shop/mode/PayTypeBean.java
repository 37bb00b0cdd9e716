package com.valdazo.klyz.removal.shop.mode;

public class PayTypeBean {

    private String status;
    private String msg;
    private PayTypeBen obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public PayTypeBen getObj() {
        return obj;
    }

    public static class PayTypeBen {

        private String aliPay;
        private String unionAliPay;
        private String unionWechatPay;
        private String cloudPay;

        public String getAliPay() {
            return aliPay;
        }

        public String getUnionAliPay() {
            return unionAliPay;
        }

        public String getUnionWechatPay() {
            return unionWechatPay;
        }

        public String getCloudPay() {
            return cloudPay;
        }

    }
}
