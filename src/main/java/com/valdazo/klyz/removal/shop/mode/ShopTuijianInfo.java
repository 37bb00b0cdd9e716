package com.valdazo.klyz.removal.shop.mode;

import java.util.List;

public class ShopTuijianInfo {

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

        private String shopsLogo;
        private String shopsName;
        private String introduction;
        private String goodsStock;
        private String imUserId;
        private List<SellerGoodsVOListBean> sellerGoodsVOList;

        public String getShopsLogo() {
            return shopsLogo;
        }

        public String getShopsName() {
            return shopsName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getGoodsStock() {
            return goodsStock;
        }

        public String getImUserId() {
            return imUserId;
        }

        public List<SellerGoodsVOListBean> getSellerGoodsVOList() {
            return sellerGoodsVOList;
        }

        public static class SellerGoodsVOListBean {

            private String goodsId;
            private String goodsName;
            private String imgUrl;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

        }

    }

}
