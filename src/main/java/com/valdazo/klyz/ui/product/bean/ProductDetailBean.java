/*
 * Holds product detail data as a Serializable bean, with a nested PoolsiteBean for the pool site
 * record, and is marked deprecated. There is no logic across fields. Apart from title and nick,
 * whose getters turn null into an empty string, each getter returns its field exactly as stored,
 * and setters take any value without checks.
 */
package com.valdazo.klyz.ui.product.bean;

import java.io.Serializable;

/**
 * Deprecated only makes the compiler warn where this type is used; it still works as before. It
 * declares no serialVersionUID, so Java derives one from the class shape, and adding, removing or
 * retyping fields changes it, so data written before such a change can no longer be read back.
 */
@Deprecated
public class ProductDetailBean implements Serializable {

    /**
     * gid, poolid, cid and brandid are int, so an unset id reads as 0 rather than null; iid and
     * sellerid are String and read as null when unset.
     */
    private int gid;
    private int poolid;
    private int cid;
    /**
     * categoryName, categoryPath and rpids are Object and accept any value, null included; code
     * reading them needs an instanceof check before casting, as a wrong cast throws
     * ClassCastException.
     */
    private Object categoryName;
    private Object categoryPath;
    private Object rpids;
    private int brandid;
    private String volume;
    private int clicknum;
    private String title;
    private Object cutTitleTags;
    private Object tags;
    private Object isNew;
    /**
     * These flags are plain ints, not booleans; unset they read as 0, and their getters return the
     * number unchanged for the caller to compare.
     */
    private int isFreeExpress;
    private int isSevenDayGoodsReplacement;
    private int isTrueGoods;
    private int isFreeExpressInsurance;
    private int isTest;
    private String content;
    private String iid;
    /**
     * Price values come in pairs of a raw field and a Format field. reserveprice,
     * reservepriceFormat and price are int, while priceFormat and couponAfterPriceFormat are
     * double, so only those two can hold a fraction.
     */
    private int reserveprice;
    private int reservepriceFormat;
    private int price;

    private int couponPrice;
    private String couponInfo;
    private int couponPriceFormat;
    private String couponClickUrl;
    /**
     * The coupon times are long while addtime and updatetime below are int; this bean converts
     * nothing, so check which scale each uses before comparing them.
     */
    private long couponEndTime;
    private long couponStartTime;


    private double priceFormat;
    private int couponAfterPrice;
    private double couponAfterPriceFormat;
    /**
     * poolsiteid sits beside the poolsite object, which has its own poolsiteid; nothing here keeps
     * the two equal.
     */
    private int poolsiteid;
    private PoolsiteBean poolsite;
    private Object provcity;

    private Object usertype;
    private String nick;
    private String sellerid;
    private String thumb;
    private String smallthumb;
    private String middlethumb;
    private String images;
    private String url;
    private String itemurl;
    private Object clickurl;
    private int gotoclicknum;

    private int status;
    private int addtime;
    private int updatetime;

    /**
     * The total and remaining coupon counts are independent ints; no rule here keeps the remaining
     * count at or below the total, or above zero.
     */
    private int couponTotalCount;
    private int couponRemainCount;

    private int sharePriceFormat;

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public int getPoolid() {
        return poolid;
    }

    public void setPoolid(int poolid) {
        this.poolid = poolid;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public Object getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(Object categoryName) {
        this.categoryName = categoryName;
    }

    public Object getCategoryPath() {
        return categoryPath;
    }

    public void setCategoryPath(Object categoryPath) {
        this.categoryPath = categoryPath;
    }

    public Object getRpids() {
        return rpids;
    }

    public void setRpids(Object rpids) {
        this.rpids = rpids;
    }

    public int getBrandid() {
        return brandid;
    }

    public void setBrandid(int brandid) {
        this.brandid = brandid;
    }

    public int getClicknum() {
        return clicknum;
    }

    public void setClicknum(int clicknum) {
        this.clicknum = clicknum;
    }

    /**
     * Returns an empty string for a missing title, so callers can show or measure it without a
     * null check; setTitle(null) still stores null.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getCutTitleTags() {
        return cutTitleTags;
    }

    public void setCutTitleTags(Object cutTitleTags) {
        this.cutTitleTags = cutTitleTags;
    }

    public Object getTags() {
        return tags;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    /**
     * isNew is Object while the other flags are int, so this returns whatever was stored, of any
     * type, or null.
     */
    public Object getIsNew() {
        return isNew;
    }

    public void setIsNew(Object isNew) {
        this.isNew = isNew;
    }

    public int getIsFreeExpress() {
        return isFreeExpress;
    }

    public void setIsFreeExpress(int isFreeExpress) {
        this.isFreeExpress = isFreeExpress;
    }

    public int getIsSevenDayGoodsReplacement() {
        return isSevenDayGoodsReplacement;
    }

    public void setIsSevenDayGoodsReplacement(int isSevenDayGoodsReplacement) {
        this.isSevenDayGoodsReplacement = isSevenDayGoodsReplacement;
    }

    public int getIsTrueGoods() {
        return isTrueGoods;
    }

    public void setIsTrueGoods(int isTrueGoods) {
        this.isTrueGoods = isTrueGoods;
    }

    public int getIsFreeExpressInsurance() {
        return isFreeExpressInsurance;
    }

    public void setIsFreeExpressInsurance(int isFreeExpressInsurance) {
        this.isFreeExpressInsurance = isFreeExpressInsurance;
    }

    public int getIsTest() {
        return isTest;
    }

    public void setIsTest(int isTest) {
        this.isTest = isTest;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIid() {
        return iid;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public int getPoolsiteid() {
        return poolsiteid;
    }

    public void setPoolsiteid(int poolsiteid) {
        this.poolsiteid = poolsiteid;
    }

    /**
     * Returns null when no pool site was set; no default object is created here.
     */
    public PoolsiteBean getPoolsite() {
        return poolsite;
    }

    public void setPoolsite(PoolsiteBean poolsite) {
        this.poolsite = poolsite;
    }

    public Object getProvcity() {
        return provcity;
    }

    public void setProvcity(Object provcity) {
        this.provcity = provcity;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public Object getUsertype() {
        return usertype;
    }

    public void setUsertype(Object usertype) {
        this.usertype = usertype;
    }

    /**
     * Follows the same null-to-empty rule as getTitle; sellerid and the image and link getters
     * below return null when unset.
     */
    public String getNick() {
        return nick == null ? "" : nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSellerid() {
        return sellerid;
    }

    public void setSellerid(String sellerid) {
        this.sellerid = sellerid;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSmallthumb() {
        return smallthumb;
    }

    public void setSmallthumb(String smallthumb) {
        this.smallthumb = smallthumb;
    }

    public String getMiddlethumb() {
        return middlethumb;
    }

    public void setMiddlethumb(String middlethumb) {
        this.middlethumb = middlethumb;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getItemurl() {
        return itemurl;
    }

    public void setItemurl(String itemurl) {
        this.itemurl = itemurl;
    }

    /**
     * clickurl is Object, unlike url, itemurl and couponClickUrl, which are String, so it must be
     * type-checked before use as text.
     */
    public Object getClickurl() {
        return clickurl;
    }

    public void setClickurl(Object clickurl) {
        this.clickurl = clickurl;
    }

    public int getGotoclicknum() {
        return gotoclicknum;
    }

    public void setGotoclicknum(int gotoclicknum) {
        this.gotoclicknum = gotoclicknum;
    }

    public int getReserveprice() {
        return reserveprice;
    }

    public void setReserveprice(int reserveprice) {
        this.reserveprice = reserveprice;
    }

    public int getReservepriceFormat() {
        return reservepriceFormat;
    }

    public void setReservepriceFormat(int reservepriceFormat) {
        this.reservepriceFormat = reservepriceFormat;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * A double, so a value such as 19.9 is kept as is, whereas price is int and holds only whole
     * numbers.
     */
    public double getPriceFormat() {
        return priceFormat;
    }

    public void setPriceFormat(double priceFormat) {
        this.priceFormat = priceFormat;
    }

    public int getCouponAfterPrice() {
        return couponAfterPrice;
    }

    public void setCouponAfterPrice(int couponAfterPrice) {
        this.couponAfterPrice = couponAfterPrice;
    }

    public double getCouponAfterPriceFormat() {
        return couponAfterPriceFormat;
    }

    public void setCouponAfterPriceFormat(double couponAfterPriceFormat) {
        this.couponAfterPriceFormat = couponAfterPriceFormat;
    }

    /**
     * status is a bare int with no named constants here, and setStatus accepts any value.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * addtime and updatetime are int, and their setters store any int, negative values included,
     * unchanged.
     */
    public int getAddtime() {
        return addtime;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public int getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(int updatetime) {
        this.updatetime = updatetime;
    }

    public String getCouponClickUrl() {
        return couponClickUrl;
    }

    public void setCouponClickUrl(String couponClickUrl) {
        this.couponClickUrl = couponClickUrl;
    }

    public long getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(long couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public int getCouponPriceFormat() {
        return couponPriceFormat;
    }

    public void setCouponPriceFormat(int couponPriceFormat) {
        this.couponPriceFormat = couponPriceFormat;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public long getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(long couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public int getCouponTotalCount() {
        return couponTotalCount;
    }

    public void setCouponTotalCount(int couponTotalCount) {
        this.couponTotalCount = couponTotalCount;
    }

    public int getCouponRemainCount() {
        return couponRemainCount;
    }

    public void setCouponRemainCount(int couponRemainCount) {
        this.couponRemainCount = couponRemainCount;
    }

    public int getSharePriceFormat() {
        return sharePriceFormat;
    }

    public void setSharePriceFormat(int sharePriceFormat) {
        this.sharePriceFormat = sharePriceFormat;
    }

    /**
     * The pool site record stored in poolsite. It must stay Serializable, since serializing the
     * outer bean with a non-serializable field value fails with NotSerializableException.
     */
    public static class PoolsiteBean implements Serializable {

        private int poolsiteid;
        private String title;
        private String site;
        private String logo;
        private String content;
        /**
         * serviceDescription is Object and is returned uncast.
         */
        private Object serviceDescription;
        private int addtime;
        private int updatetime;

        public int getPoolsiteid() {
            return poolsiteid;
        }

        public void setPoolsiteid(int poolsiteid) {
            this.poolsiteid = poolsiteid;
        }

        /**
         * Unlike the outer getTitle, this returns null when title is unset.
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Object getServiceDescription() {
            return serviceDescription;
        }

        public void setServiceDescription(Object serviceDescription) {
            this.serviceDescription = serviceDescription;
        }

        public int getAddtime() {
            return addtime;
        }

        public void setAddtime(int addtime) {
            this.addtime = addtime;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }
    }
}
