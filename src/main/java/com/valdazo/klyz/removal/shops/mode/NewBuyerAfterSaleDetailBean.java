package com.valdazo.klyz.removal.shops.mode;

import java.util.List;

/**
 * One after-sale request as the seller sees it (afterSalesOrderContent). returnStatus 1 return and refund, 2 exchange,
 * 3 refund only, 4 revoked; auditStatus 1 pending, 2 approved, 3 rejected; send statuses 0 not shipped, 1 shipped;
 * sellerMsg "name<->number<->phone"; returnImg picture urls joined by "|"; times in epoch ms.
 */
public class NewBuyerAfterSaleDetailBean {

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

        private int returnStatus;
        private int auditStatus;
        private int overStatus;
        private String returnPrice;
        private String auditTime;
        private long createTime;
        private String returnNum;
        private String returnMsg;
        private String returnDes;
        private String returnImg;
        private String noPassCause;
        private String sellerMsg;
        private String logisticsNum;
        private int buyerSendStatus;
        private String buyerLogiName;
        private String buyerLogiNum;
        private String buyerLogiCode;
        private int sellerSendStatus;
        private String sellerLogiName;
        private String sellerLogiNum;
        private String sellerLogiCode;
        private List<OrderGoodsListVOListBean> orderGoodsListVOList;

        public int getReturnStatus() {
            return returnStatus;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public int getOverStatus() {
            return overStatus;
        }

        public String getReturnPrice() {
            return returnPrice;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getReturnNum() {
            return returnNum;
        }

        public String getReturnMsg() {
            return returnMsg;
        }

        public String getReturnDes() {
            return returnDes;
        }

        public String getReturnImg() {
            return returnImg;
        }

        public String getNoPassCause() {
            return noPassCause;
        }

        public String getSellerMsg() {
            return sellerMsg;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public int getBuyerSendStatus() {
            return buyerSendStatus;
        }

        public String getBuyerLogiName() {
            return buyerLogiName;
        }

        public String getBuyerLogiNum() {
            return buyerLogiNum;
        }

        public String getBuyerLogiCode() {
            return buyerLogiCode;
        }

        public int getSellerSendStatus() {
            return sellerSendStatus;
        }

        public String getSellerLogiName() {
            return sellerLogiName;
        }

        public String getSellerLogiNum() {
            return sellerLogiNum;
        }

        public String getSellerLogiCode() {
            return sellerLogiCode;
        }

        public List<OrderGoodsListVOListBean> getOrderGoodsListVOList() {
            return orderGoodsListVOList;
        }

        public static class OrderGoodsListVOListBean {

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
