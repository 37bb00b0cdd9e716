package com.valdazo.klyz.removal.shops.mode;

public class Code {

    private String status;
    private String msg;
    private Object obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObj() {
        return obj;
    }

}
