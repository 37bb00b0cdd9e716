package com.valdazo.klyz.removal.shop.mode;

/** Reply of shopCartProductOrder: the order's record number. */
public class ShopCar {

    private String status;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String recordNum;

        public String getRecordNum() {
            return recordNum;
        }
    }
}
