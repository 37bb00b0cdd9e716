package com.valdazo.klyz.ui.product.bean.yuncang;

import java.util.List;

/**
 * A page of the hot-selling recommendations (index/recommend/hotGoods/page).
 */
public class ProductRecommendListBean {
    private List<ProductRecommendItemBean> list;

    public List<ProductRecommendItemBean> getList() {
        return list;
    }

    /** One recommended entry; bizId is the goods id, contentBizObj its prices and sales. */
    public static class ProductRecommendItemBean {
        private String bizId;
        private String title;
        private String imgUrl;
        private ContentBizObjBean contentBizObj;

        public String getBizId() {
            return bizId;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public ContentBizObjBean getContentBizObj() {
            return contentBizObj;
        }
    }

    public static class ContentBizObjBean {
        private String minPrice;
        private String minOriginalPrice;
        private String salesVolume;

        public String getMinPrice() {
            return minPrice;
        }

        public String getMinOriginalPrice() {
            return minOriginalPrice;
        }

        public String getSalesVolume() {
            return salesVolume;
        }
    }
}
