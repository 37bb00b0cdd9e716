package com.valdazo.klyz.removal.shops.moudle;

import java.util.List;

/**
 * One page of the shop's after-sale requests (afterSalesOrderList). returnStatus 1 return and refund, 2 exchange,
 * 3 refund only, 4 revoked; auditStatus 1 pending, 2 approved, 3 rejected; logisticsNum is the after-sale number.
 */
public class RefundNewOrderBean {

    private String status;
    private String msg;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {

        private String sellerOrderNum;
        private String logisticsNum;
        private String buyerId;
        private String buyerName;
        private String buyerNo;
        private String returnStatus;
        private String auditStatus;
        private String returnPrice;
        private String returnGoodNum;
        private List<GoodsObj> orderReturnListVos;

        public String getSellerOrderNum() {
            return sellerOrderNum;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getBuyerNo() {
            return buyerNo;
        }

        public String getReturnStatus() {
            return returnStatus;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getReturnPrice() {
            return returnPrice;
        }

        public String getReturnGoodNum() {
            return returnGoodNum;
        }

        public List<GoodsObj> getOrderReturnListVos() {
            return orderReturnListVos;
        }
    }
}
