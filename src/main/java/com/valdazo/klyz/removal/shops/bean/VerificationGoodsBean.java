package com.valdazo.klyz.removal.shops.bean;

import java.util.List;

/** A pick-up order found by its verification code: totals, order numbers, times (epoch ms) and goods. */
public class VerificationGoodsBean {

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

        private String remarks;
        private String totalPrice;
        private String goodsNum;
        private String totalOrderNum;
        private String sellerOrderNum;
        private String buyerId;
        private long createTime;
        private long payTime;
        private List<GoodsListBean> goodsList;

        public String getRemarks() {
            return remarks;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getTotalOrderNum() {
            return totalOrderNum;
        }

        public String getSellerOrderNum() {
            return sellerOrderNum;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getPayTime() {
            return payTime;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public static class GoodsListBean {

            private String goodsName;
            private String goodsSpeName;
            private String goodsSpePrice;
            private String goodsSpeNum;
            private String goodsImg;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsSpeName() {
                return goodsSpeName;
            }

            public String getGoodsSpePrice() {
                return goodsSpePrice;
            }

            public String getGoodsSpeNum() {
                return goodsSpeNum;
            }

            public String getGoodsImg() {
                return goodsImg;
            }
        }
    }
}
