package com.valdazo.klyz.removal.shops.mode;

public class DataDictionaryResult {

    private String status;
    private String msg;
    private String state;
    private String sysDict;
    private ObjBean obj;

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

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {


    }
}
