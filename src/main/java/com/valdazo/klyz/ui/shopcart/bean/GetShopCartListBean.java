package com.valdazo.klyz.ui.shopcart.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Reply bean of the API interfaces; its screens add the fields they read.
 */
public class GetShopCartListBean {
    private List<ShopCartGoodsResponsesBean> shopCartGoodsResponses;
    private List<FailureGoodsShopCartResponsesBean> failureGoodsShopCartResponses;

    public List<ShopCartGoodsResponsesBean> getShopCartGoodsResponses() {
        return shopCartGoodsResponses;
    }

    public List<FailureGoodsShopCartResponsesBean> getFailureGoodsShopCartResponses() {
        return failureGoodsShopCartResponses;
    }

    /** One shop of the cart with its goods (adapter row type 1). */
    public static class ShopCartGoodsResponsesBean implements MultiItemEntity {
        public transient boolean isSel;
        private String shopName;
        private List<ShopCartGoodsListRequestsBean> shopCartGoodsListRequests;

        public String getShopName() {
            return shopName;
        }

        public List<ShopCartGoodsListRequestsBean> getShopCartGoodsListRequests() {
            return shopCartGoodsListRequests;
        }

        @Override
        public int getItemType() {
            return 1;
        }

        /** One cart row handed to the order confirmation: the cart id and the count (row type 2). */
        public static class ShopCartGoodsListRequestsBean extends CartGoodsBean {
            @Override
            public int getItemType() {
                return 2;
            }
        }
    }

    /** A cart row whose goods are sold out or off the shelf (row type 4); state 1 is sold out. */
    public static class FailureGoodsShopCartResponsesBean extends CartGoodsBean {
        private int state;

        public int getState() {
            return state;
        }

        @Override
        public int getItemType() {
            return 4;
        }
    }

    /** The fields a cart row reads. */
    public abstract static class CartGoodsBean implements MultiItemEntity {
        public transient boolean isSel;
        private String goodsCartId;
        private String goodsId;
        private String goodsName;
        private String goodsInventoryName;
        private String cover;
        private String presentPrice;
        private String originalPrice;
        private List<String> goodsServiceNames;
        private int goodsNumber;

        public String getGoodsCartId() {
            return goodsCartId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsInventoryName() {
            return goodsInventoryName;
        }

        public String getCover() {
            return cover;
        }

        public String getPresentPrice() {
            return presentPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public List<String> getGoodsServiceNames() {
            return goodsServiceNames;
        }

        public int getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsNumber(int goodsNumber) {
            this.goodsNumber = goodsNumber;
        }
    }
}
