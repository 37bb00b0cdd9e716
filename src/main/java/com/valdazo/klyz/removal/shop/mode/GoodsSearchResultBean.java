package com.valdazo.klyz.removal.shop.mode;

import java.util.List;

public class GoodsSearchResultBean {

    private String status;
    private String msg;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {


    }
}
