package com.valdazo.klyz.removal.shop.mode;

public class ProductDetailImageInfo {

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

        private String sellerGoodsVOList;
        private String shopsLogo;
        private String goodsStock;
        private String shopsName;
        private String introduction;
        private String imUserId;
        private String imgUrl;

        public String getSellerGoodsVOList() {
            return sellerGoodsVOList;
        }

        public String getShopsLogo() {
            return shopsLogo;
        }

        public String getGoodsStock() {
            return goodsStock;
        }

        public String getShopsName() {
            return shopsName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getImUserId() {
            return imUserId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

    }
}
