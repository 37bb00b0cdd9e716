package com.valdazo.klyz.removal.shops.moudle;

import java.util.List;

public class SellerOrderBean {

    private String status;
    private String msg;
    private List<ListBean> obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getObj() {
        return obj;
    }

    public static class ListBean {

        private String sellerOrderNum;
        private String totalOrderNum;
        private String userNo;
        private String buyerId;
        private String buyerPhone;
        private String orderStatus;
        private String sendType;
        private String orderPrice;
        private String goodsNum;
        private String auditStatus;
        private int returnAudit;
        private int returnStatus;
        private String expressNum;
        private String expressName;
        private String expressCode;
        private String logisticsNum;
        private List<GoodsObj> goodsList;

        public String getSellerOrderNum() {
            return sellerOrderNum;
        }

        public String getTotalOrderNum() {
            return totalOrderNum;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getBuyerPhone() {
            return buyerPhone;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getSendType() {
            return sendType;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public int getReturnAudit() {
            return returnAudit;
        }

        public int getReturnStatus() {
            return returnStatus;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public String getExpressName() {
            return expressName;
        }

        public String getExpressCode() {
            return expressCode;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public List<GoodsObj> getGoodsList() {
            return goodsList;
        }

    }

}
