package com.valdazo.klyz.removal.shop.mode;

public class ProductDetailGoodsInfo {

    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String goodsName;
        private String goodsServiceStatus;
        private String goodsSpecTwo;
        private String goodsImg;
        private String goodsExplain;
        private String goodsSpecOne;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsServiceStatus() {
            return goodsServiceStatus;
        }

        public String getGoodsSpecTwo() {
            return goodsSpecTwo;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsExplain() {
            return goodsExplain;
        }

        public String getGoodsSpecOne() {
            return goodsSpecOne;
        }

    }
}
