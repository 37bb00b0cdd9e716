package com.valdazo.klyz.removal.shops.moudle;

public class GoodsObj {

    private String goodsName;
    private String goodsSpeName;
    private String goodsSpeNum;
    private GoodsSpeImgBean goodsSpeImg;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSpeName() {
        return goodsSpeName;
    }

    public String getGoodsSpeNum() {
        return goodsSpeNum;
    }

    public GoodsSpeImgBean getGoodsSpeImg() {
        return goodsSpeImg;
    }

    public static class GoodsSpeImgBean {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

    }

}
