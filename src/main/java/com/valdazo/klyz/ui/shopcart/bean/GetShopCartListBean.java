package com.valdazo.klyz.ui.shopcart.bean;

/**
 * Reply bean of the API interfaces; its screens add the fields they read.
 */
public class GetShopCartListBean {
    public static class ShopCartGoodsResponsesBean {
        /** One cart row handed to the order confirmation: the cart id and the count. */
        public static class ShopCartGoodsListRequestsBean {
            private String goodsCartId;
            private int goodsNumber;

            public String getGoodsCartId() {
                return goodsCartId;
            }

            public int getGoodsNumber() {
                return goodsNumber;
            }
        }
    }
}
