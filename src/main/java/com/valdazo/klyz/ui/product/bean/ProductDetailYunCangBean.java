/*
 * Holds one product's detail record: prices, commissions, review and sales counts, flags, media, a
 * nested shop summary with that shop's goods, and lists of services, specs and images. Most
 * accessors pass values through unchanged. Several getters replace missing data with defaults so
 * display code can use them directly. Commission prices and counts fall back to zero strings, the
 * collect flag is stored as "1"/"0" text but exposed as a boolean, and the shop summary is created
 * on first read so it is never null. Several fields have getters but no setters, so this class
 * never assigns them itself.
 */
package com.valdazo.klyz.ui.product.bean;

import android.text.TextUtils;

import com.belnoto.common.utils.ArithBaseUtils;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductYunCangBannerBean;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductYunCangFortmatBean;

import java.util.List;

/**
 * Mutable and unsynchronized. Even a read can change state, because getShopSimpleInfo writes the
 * shopSimpleInfo field when it is absent.
 */
public class ProductDetailYunCangBean {

    private int auditState;
    /**
     * This field and the three after it have getters but no setters. getBuyCommissionPrice and
     * getLiveShareCommissionPrice substitute zero when the value is null or empty, while the live
     * price bounds are returned raw.
     */
    private String buyCommissionPrice;
    private String liveShareCommissionPrice;
    private String maxLivePrice;
    private String minLivePrice;
    /**
     * Object-typed fields such as this one keep whatever value was assigned, with no conversion,
     * so a caller must check the runtime type before treating it as a number or as text.
     */
    private Object buyCommissionRate;
    private Object costPrice;
    private String couponId;
    private String cover;
    private String currentPrice;
    private String evaluateNum;
    private Object freightPrice;
    private String freightTemplateId;
    private Object freightType;
    private String goodEvaluateRate;
    private String goodsBasicMD5;
    private String id;
    private String label;
    private Object livePrice;
    private Object liveShareCommissionRate;
    private Object maxOriginalPrice;
    private String maxPrice;
    private Object minOriginalPrice;
    private String minPrice;
    private Object originalPrice;
    private String salesVolume;
    private String shopId;
    private ShopSimpleInfoBean shopSimpleInfo;
    /**
     * Like auditState, supportCoupon, supportIntegral and totalInventoryNum, this int reads 0 when
     * it was never set.
     */
    private int state;
    private String subhead;
    private int supportCoupon;
    private Object supportDistribution;
    private int supportIntegral;
    private String title;
    /**
     * No setter exists for this count, so it stays 0 unless something outside the shown setters
     * assigns it.
     */
    private int totalInventoryNum;
    private String typeId;
    private String videoUrl;

    private List<String> goodsServices;
    private List<ProductYunCangFortmatBean> goodsSpecs;
    private List<ProductYunCangBannerBean> goodsImgs;

    private String shareUrl;
    /**
     * Kept as text. Only "1" counts as collected, and the boolean accessors below convert in both
     * directions.
     */
    private String collectState;

    /**
     * Null or empty falls back to ArithBaseUtils.df(0.00) rather than a literal, so the zero shown
     * follows that helper's formatting. Any other value, including whitespace, is returned as
     * stored.
     */
    public String getLiveShareCommissionPrice() {
        if (TextUtils.isEmpty(liveShareCommissionPrice)) {
            return ArithBaseUtils.df(0.00);
        }
        return liveShareCommissionPrice;
    }

    public String getMaxLivePrice() {
        return maxLivePrice;
    }

    public String getMinLivePrice() {
        return minLivePrice;
    }

    public int getTotalInventoryNum() {
        return totalInventoryNum;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Only the exact string "1" yields true; null, "0", "true" and any other text yield false.
     * Calling equals on the literal means a null field does not throw.
     */
    public boolean getCollectState() {
        if ("1".equals(collectState)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Writes "1" or "0", so a value set here reads back identically through getCollectState, and
     * any earlier text is replaced.
     */
    public void setCollectState(boolean collectState) {
        if (collectState) {
            this.collectState = "1";
        } else {
            this.collectState = "0";
        }
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    /**
     * Null or empty returns the literal "0.00" without the formatting helper. For example, ""
     * gives "0.00" and "12.5" is returned unchanged.
     */
    public String getBuyCommissionPrice() {
        if (TextUtils.isEmpty(buyCommissionPrice)) {
            return "0.00";
        }
        return buyCommissionPrice;
    }


    public Object getBuyCommissionRate() {
        return buyCommissionRate;
    }

    public void setBuyCommissionRate(Object buyCommissionRate) {
        this.buyCommissionRate = buyCommissionRate;
    }

    public Object getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Object costPrice) {
        this.costPrice = costPrice;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * The declared return type is Object, but the value returned is the String field or null.
     */
    public Object getCurrentPrice() {
        return currentPrice;
    }

    /**
     * Null or empty gives "0". Because setEvaluateNum stores its argument raw, an empty string set
     * there still reads back as "0" here.
     */
    public String getEvaluateNum() {
        if (TextUtils.isEmpty(evaluateNum)) {
            return "0";
        }
        return evaluateNum;
    }

    public void setEvaluateNum(String evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public Object getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(Object freightPrice) {
        this.freightPrice = freightPrice;
    }

    public String getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(String freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public Object getFreightType() {
        return freightType;
    }

    public void setFreightType(Object freightType) {
        this.freightType = freightType;
    }

    public String getGoodEvaluateRate() {
        return goodEvaluateRate;
    }

    public void setGoodEvaluateRate(String goodEvaluateRate) {
        this.goodEvaluateRate = goodEvaluateRate;
    }

    public String getGoodsBasicMD5() {
        return goodsBasicMD5;
    }

    public void setGoodsBasicMD5(String goodsBasicMD5) {
        this.goodsBasicMD5 = goodsBasicMD5;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Object getLivePrice() {
        return livePrice;
    }

    public void setLivePrice(Object livePrice) {
        this.livePrice = livePrice;
    }

    public Object getLiveShareCommissionRate() {
        return liveShareCommissionRate;
    }

    public void setLiveShareCommissionRate(Object liveShareCommissionRate) {
        this.liveShareCommissionRate = liveShareCommissionRate;
    }

    public Object getMaxOriginalPrice() {
        return maxOriginalPrice;
    }

    public void setMaxOriginalPrice(Object maxOriginalPrice) {
        this.maxOriginalPrice = maxOriginalPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public Object getMinOriginalPrice() {
        return minOriginalPrice;
    }

    public void setMinOriginalPrice(Object minOriginalPrice) {
        this.minOriginalPrice = minOriginalPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public Object getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Object originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * Concatenating with "" turns a null reference into the text "null", so one comparison covers
     * both a missing value and a literal "null" string. Traced: null becomes "null" and returns
     * "0", "" returns "0", and "35" returns "35".
     */
    public String getSalesVolume() {
        if ("null".equals("" + salesVolume) || "".equals("" + salesVolume)) {
            return "0";
        }
        return salesVolume;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Creates an empty ShopSimpleInfoBean on the first call and stores it, so every later call
     * returns that same instance and the result is never null. On that empty instance getFollowNum
     * gives "0", getSalesVolume gives 0, and the other getters give null.
     */
    public ShopSimpleInfoBean getShopSimpleInfo() {
        if (shopSimpleInfo == null) {
            shopSimpleInfo = new ShopSimpleInfoBean();
        }
        return shopSimpleInfo;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public int getSupportCoupon() {
        return supportCoupon;
    }

    public void setSupportCoupon(int supportCoupon) {
        this.supportCoupon = supportCoupon;
    }

    public Object getSupportDistribution() {
        return supportDistribution;
    }

    public void setSupportDistribution(Object supportDistribution) {
        this.supportDistribution = supportDistribution;
    }

    public int getSupportIntegral() {
        return supportIntegral;
    }

    public void setSupportIntegral(int supportIntegral) {
        this.supportIntegral = supportIntegral;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Static nested, so it can be built without an enclosing instance. Only some fields have
     * setters; id, userId, followNum and shopGoods can only be read here.
     */
    public static class ShopSimpleInfoBean {


        private String followNum;
        private String id;
        private String onlineStoreImg;
        private int salesVolume;
        private String shopName;
        private String shopUrl;
        private String supplierImage;
        private String supplierLogo;
        private String userId;


        /**
         * Returns null when no goods list was assigned. The field is declared just below and has
         * no setter.
         */
        public List<ShopItemGoods> getShopGoods() {
            return shopGoods;
        }

        private List<ShopItemGoods> shopGoods;

        public String getOnlineStoreImg() {
            return onlineStoreImg;
        }

        public void setOnlineStoreImg(String onlineStoreImg) {
            this.onlineStoreImg = onlineStoreImg;
        }

        public int getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(int salesVolume) {
            this.salesVolume = salesVolume;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopUrl() {
            return shopUrl;
        }

        public void setShopUrl(String shopUrl) {
            this.shopUrl = shopUrl;
        }

        public String getSupplierImage() {
            return supplierImage;
        }

        public void setSupplierImage(String supplierImage) {
            this.supplierImage = supplierImage;
        }

        public String getSupplierLogo() {
            return supplierLogo;
        }

        public void setSupplierLogo(String supplierLogo) {
            this.supplierLogo = supplierLogo;
        }

        /**
         * Treats null, empty and the text "null" alike and returns "0". For example, "null" gives
         * "0" and "120" gives "120".
         */
        public String getFollowNum() {
            if (TextUtils.isEmpty(followNum) || "null".equals(followNum)) {
                return "0";
            }
            return followNum;
        }

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }
    }


    /**
     * Prices and id are ints here, so they hold whole numbers only and read 0 when unset, unlike
     * the String prices of the enclosing bean.
     */
    public static class ShopItemGoods {

        private String cover;
        private int currentPrice;
        private int id;
        private int originalPrice;
        private String subhead;
        private String title;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(int currentPrice) {
            this.currentPrice = currentPrice;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getSubhead() {
            return subhead;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * The list getters and setters hand over the list reference itself. Changes made through a
     * returned list show up in this bean, and a getter returns null if nothing was set.
     */
    public List<ProductYunCangBannerBean> getGoodsImgs() {
        return goodsImgs;
    }

    public void setGoodsImgs(List<ProductYunCangBannerBean> goodsImgs) {
        this.goodsImgs = goodsImgs;
    }

    public List<String> getGoodsServices() {
        return goodsServices;
    }

    public void setGoodsServices(List<String> goodsServices) {
        this.goodsServices = goodsServices;
    }

    public List<ProductYunCangFortmatBean> getGoodsSpecs() {
        return goodsSpecs;
    }

    public void setGoodsSpecs(List<ProductYunCangFortmatBean> goodsSpecs) {
        this.goodsSpecs = goodsSpecs;
    }
}
