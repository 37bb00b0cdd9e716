package com.valdazo.klyz.removal.shop.mode;

/** Rows of the older cart screen. */
public class ShopcartBean {

    public static class ListBean {

        private String id;
        private String goodsId;
        private String goodsName;
        private String commboId;
        private String commboName;
        private String specification;
        private String photo;
        private String postage;
        private double price;
        private int goodsNum;
        private boolean choose;

        public String getId() {
            return id;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getCommboId() {
            return commboId;
        }

        public String getCommboName() {
            return commboName;
        }

        public String getSpecification() {
            return specification;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPostage() {
            return postage;
        }

        public double getPrice() {
            return price;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
