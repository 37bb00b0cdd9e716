package com.valdazo.klyz.ui.shop.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A shop's home-page settings: which sections show ("1" on, "0" off) and the recommended goods categories.
 */
public class ShopDetailConfigBean implements Serializable {
    private String homePageSwitch;
    private String couponSwitch;
    private String hotGoodsSwitch;
    private String liveSwitch;
    private String videoSwitch;
    private List<GoodsTypesBean> goodsTypes;

    public String getHomePageSwitch() {
        return homePageSwitch;
    }

    public void setHomePageSwitch(String homePageSwitch) {
        this.homePageSwitch = homePageSwitch;
    }

    public String getCouponSwitch() {
        return couponSwitch;
    }

    public void setCouponSwitch(String couponSwitch) {
        this.couponSwitch = couponSwitch;
    }

    public String getHotGoodsSwitch() {
        return hotGoodsSwitch;
    }

    public void setHotGoodsSwitch(String hotGoodsSwitch) {
        this.hotGoodsSwitch = hotGoodsSwitch;
    }

    public String getLiveSwitch() {
        return liveSwitch;
    }

    public void setLiveSwitch(String liveSwitch) {
        this.liveSwitch = liveSwitch;
    }

    public String getVideoSwitch() {
        return videoSwitch;
    }

    public void setVideoSwitch(String videoSwitch) {
        this.videoSwitch = videoSwitch;
    }

    public List<GoodsTypesBean> getGoodsTypes() {
        return goodsTypes;
    }

    /** A recommended category; two are the same category when their ids are. */
    public static class GoodsTypesBean implements Serializable {
        private String id;
        private String name;
        private boolean sel;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof GoodsTypesBean && Objects.equals(id, ((GoodsTypesBean) o).id);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(id);
        }
    }
}
