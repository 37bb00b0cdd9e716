package com.valdazo.klyz.removal.shop.mode;

/** Reply of singleProductOrder: the order's unit number. */
public class Shoporder {

    private String status;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String unitNo;

        public String getUnitNo() {
            return unitNo;
        }
    }
}
