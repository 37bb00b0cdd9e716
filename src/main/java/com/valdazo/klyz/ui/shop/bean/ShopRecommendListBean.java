package com.valdazo.klyz.ui.shop.bean;

import java.util.List;

/**
 * One page of the shop ranking: each shop with a few of its goods.
 */
public class ShopRecommendListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String shopName;
        private String supplierLogo;
        private String title;
        private String cover;
        private List<ShopGoodsBean> shopGoods;

        public String getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSupplierLogo() {
            return supplierLogo;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public List<ShopGoodsBean> getShopGoods() {
            return shopGoods;
        }

        public static class ShopGoodsBean {
            private String id;
            private String title;
            private String cover;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
