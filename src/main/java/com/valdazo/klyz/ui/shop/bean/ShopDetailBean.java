package com.valdazo.klyz.ui.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A shop's storefront: owner, name, images, sales, followers, live switch, banners, videos and notices.
 */
public class ShopDetailBean implements Serializable {
    /** Whether the logged-in user follows the shop (from followState, not the detail reply). */
    public boolean collectionFollow;
    private String userId;
    private String shopName;
    private String supplierLogo;
    private String supplierImage;
    private String totalSaleNum;
    private String followNum;
    private String liveSwitch;
    private ShopDetailResponseBean shopDetailResponse;
    private List<ShopBannersBean> shopBanners;
    private List<ShopDetailVideoInfoBean> videoPlayInfoResponse;

    public String getUserId() {
        return userId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSupplierLogo() {
        return supplierLogo;
    }

    public String getSupplierImage() {
        return supplierImage;
    }

    public String getTotalSaleNum() {
        return totalSaleNum;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getLiveSwitch() {
        return liveSwitch;
    }

    public ShopDetailResponseBean getShopDetailResponse() {
        return shopDetailResponse;
    }

    public List<ShopBannersBean> getShopBanners() {
        return shopBanners;
    }

    public List<ShopDetailVideoInfoBean> getVideoPlayInfoResponse() {
        return videoPlayInfoResponse;
    }

    public static class ShopDetailResponseBean implements Serializable {
        private String shopLogo;
        private String shopCover;
        private String shopNotice;
        private String shopIntroduce;
        private String userNotice;

        public String getShopLogo() {
            return shopLogo;
        }

        public String getShopCover() {
            return shopCover;
        }

        public String getShopNotice() {
            return shopNotice;
        }

        public String getShopIntroduce() {
            return shopIntroduce;
        }

        public String getUserNotice() {
            return userNotice;
        }
    }

    public static class ShopBannersBean implements Serializable {
        private String id;
        private String banner;
        private String propId;
        private String propValue;
        private String targetAndroid;
        private String targetIOS;

        public String getId() {
            return id;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getPropId() {
            return propId;
        }

        public void setPropId(String propId) {
            this.propId = propId;
        }

        public String getPropValue() {
            return propValue;
        }

        public void setPropValue(String propValue) {
            this.propValue = propValue;
        }

        public String getTargetAndroid() {
            return targetAndroid;
        }

        public void setTargetAndroid(String targetAndroid) {
            this.targetAndroid = targetAndroid;
        }

        public String getTargetIOS() {
            return targetIOS;
        }

        public void setTargetIOS(String targetIOS) {
            this.targetIOS = targetIOS;
        }
    }

    public static class ShopDetailVideoInfoBean implements Serializable {
        private String iconVideoUrl;

        public String getIconVideoUrl() {
            return iconVideoUrl;
        }
    }
}
