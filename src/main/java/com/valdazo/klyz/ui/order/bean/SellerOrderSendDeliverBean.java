package com.valdazo.klyz.ui.order.bean;

import java.util.List;

/**
 * An order to ship: its address and goods.
 */
public class SellerOrderSendDeliverBean {
    private OrderAddressVOBean orderAddressVO;
    private List<ListBean> list;

    public OrderAddressVOBean getOrderAddressVO() {
        return orderAddressVO;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class OrderAddressVOBean {
        private String name;
        private String phone;
        private String addressCode;
        private String addressPath;
        private String addressDetail;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddressCode() {
            return addressCode;
        }

        public String getAddressPath() {
            return addressPath;
        }

        public String getAddressDetail() {
            return addressDetail;
        }
    }

    public static class ListBean {
        private String goodsImgUrl;
        private String goodsName;
        private String goodsNum;
        private String goodsPrice;
        private List<String> goodsRemark;

        public String getGoodsImgUrl() {
            return goodsImgUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public List<String> getGoodsRemark() {
            return goodsRemark;
        }
    }
}
