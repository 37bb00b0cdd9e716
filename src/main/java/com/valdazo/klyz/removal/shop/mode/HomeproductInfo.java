package com.valdazo.klyz.removal.shop.mode;

import java.util.List;

public class HomeproductInfo {

    private String status;
    private String msg;
    private List<NewProductInfo> obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<NewProductInfo> getObj() {
        return obj;
    }

}
