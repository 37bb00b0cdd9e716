package com.valdazo.klyz.removal.video.bean;

/**
 * Goods attached to a video: id, picture, description, lowest price, stock and commission.
 */
public class Shopinggoods {
    public static class DataBean {
        private String goodsId;
        private String shopRoastingPic;
        private String describ;
        private String minPrice;
        private String goodsSum;
        private String commission;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getShopRoastingPic() {
            return shopRoastingPic;
        }

        public String getDescrib() {
            return describ;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getGoodsSum() {
            return goodsSum;
        }

        public String getCommission() {
            return commission;
        }
    }
}
