package com.valdazo.klyz.removal.shops.mode;

import java.util.List;

/** One page of the seller's goods of one status (storeGoodsInfoList). goodsLabel "1" marks goods pinned to the top. */
public class MangerGoodsList {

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

        private String id;
        private String goodsName;
        private GoodsImgBean goodsImg;
        private String goodsPrice;
        private String goodsStock;
        private String goodsLabel;
        /** As the tabs query it: 0 on sale, 1 off sale, 2 in review, 3 review failed, 4 draft. */
        private String goodsStatus;

        public String getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public GoodsImgBean getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsStock() {
            return goodsStock;
        }

        public String getGoodsLabel() {
            return goodsLabel;
        }

        public void setGoodsLabel(String goodsLabel) {
            this.goodsLabel = goodsLabel;
        }

        public String getGoodsStatus() {
            return goodsStatus;
        }

        public static class GoodsImgBean {

            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
