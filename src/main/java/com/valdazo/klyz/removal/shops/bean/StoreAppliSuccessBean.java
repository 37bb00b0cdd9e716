package com.valdazo.klyz.removal.shops.bean;

public class StoreAppliSuccessBean {

    private String status;
    private String msg;
    private String state;
    private String sysDict;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getState() {
        return state;
    }

    public String getSysDict() {
        return sysDict;
    }

}
