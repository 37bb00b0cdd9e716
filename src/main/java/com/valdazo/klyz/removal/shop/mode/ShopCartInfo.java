package com.valdazo.klyz.removal.shop.mode;

public class ShopCartInfo {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

}
