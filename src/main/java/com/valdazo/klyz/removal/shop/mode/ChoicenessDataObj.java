package com.valdazo.klyz.removal.shop.mode;

public class ChoicenessDataObj {

    private String status;
    private String msg;
    private ListObj obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ListObj getObj() {
        return obj;
    }

    public static class ListObj {


    }
}
