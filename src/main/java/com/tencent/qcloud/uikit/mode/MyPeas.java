package com.tencent.qcloud.uikit.mode;

/**
 * The user's balance: peas and money left.
 */
public class MyPeas {
    private int status;
    private String msg;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private double peas;
        private double restMoney;

        public double getPeas() {
            return peas;
        }

        public double getRestMoney() {
            return restMoney;
        }
    }
}
