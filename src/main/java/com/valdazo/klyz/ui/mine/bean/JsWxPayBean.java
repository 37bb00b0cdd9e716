package com.valdazo.klyz.ui.mine.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat Pay request the web page hands to the app (payWay 1): the signed order in sweepCodePay.
 */
public class JsWxPayBean {
    private SweepCodePayBean sweepCodePay;

    public SweepCodePayBean getSweepCodePay() {
        return sweepCodePay;
    }

    public static class SweepCodePayBean {
        private String appid;
        private String noncestr;
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
