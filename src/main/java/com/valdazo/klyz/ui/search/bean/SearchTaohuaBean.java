package com.valdazo.klyz.ui.search.bean;

import java.util.List;

/**
 * Reply of the rebate search: the hot goods of each platform.
 */
public class SearchTaohuaBean {
    private List<TkProductItemBean> tbSearchGoodsResponseList;
    private List<TkProductItemBean> jdSearchGoodsResponseList;
    private List<TkProductItemBean> pddSearchGoodsResponseList;
    private List<TkProductItemBean> vipSearchGoodsResponseList;

    public List<TkProductItemBean> getTbSearchGoodsResponseList() {
        return tbSearchGoodsResponseList;
    }

    public List<TkProductItemBean> getJdSearchGoodsResponseList() {
        return jdSearchGoodsResponseList;
    }

    public List<TkProductItemBean> getPddSearchGoodsResponseList() {
        return pddSearchGoodsResponseList;
    }

    public List<TkProductItemBean> getVipSearchGoodsResponseList() {
        return vipSearchGoodsResponseList;
    }

    /** One found product; sortNum is its rank label, set by the screen. */
    public static class TkProductItemBean {
        private String id;
        private int sourceType;
        private String imageUrl;
        private String goodsName;
        private String lowestCouponPrice;
        private String price;
        private String sortNum;

        public String getId() {
            return id;
        }

        public int getSourceType() {
            return sourceType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getLowestCouponPrice() {
            return lowestCouponPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getSortNum() {
            return sortNum;
        }

        public void setSortNum(String sortNum) {
            this.sortNum = sortNum;
        }
    }
}
