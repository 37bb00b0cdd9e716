package com.valdazo.klyz.removal.shops.bean;

import java.util.List;

/** The spec names a seller may choose for the two spec levels (qryGoodsInfoSpecName). */
public class GuiGeBean {

    private String status;
    private String msg;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {

        private String specName;

        public String getSpecName() {
            return specName;
        }
    }
}
