/*
 * Models a gift list response: a message, an int status, a timestamp string and a list of ObjBean
 * entries. ObjBean carries one gift or backpack item as plain mutable fields, most of them strings
 * that callers must parse. Accessors return fields unchanged, except getBasicPrice and getDamage,
 * which substitute a default when the stored text is null or empty. Fields that a constructor
 * leaves out keep Java defaults: null, 0 or false.
 */
package com.valdazo.klyz.removal.gift.bean;

import android.text.TextUtils;

import java.util.List;

/** 礼物列表 **/
public class GiftListInfo {

    private String msg;
    /**
     * Stays 0 unless setStatus is called; no meaning is attached to its values here.
     */
    private int status;
    private String timestamp;
    /**
     * Null until setObj is called; the getter returns this same list object, not a copy.
     */
    private List<ObjBean> obj;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }
    /**
     * One gift or item entry with no validation; each setter stores its argument as given.
     */
    public static class ObjBean {

        /** 价格,施法币价格 **/
        private String basicPrice;
        /**
         * The discount start and end times are typed Object, so readers must check and cast
         * whatever value was stored.
         */
        private Object discountStartDatetime;
        private String content;
        /**
         * A long that defaults to 0 when never set.
         */
        private long creatdate;
        private String updateBy;
        /**
         * The proportions are kept as raw strings; nothing here parses or checks them.
         */
        private String startProportion;
        private String endProportion;
        private int giftType;
        /**
         * Defaults to 0 when unset; the value 6 makes the gift grid adapter show its exclusive
         * tag.
         */
        private int giftKind;
        /**
         * The packet and overdue values are plain ints that default to 0; no units are fixed here.
         */
        private int packetsNumber;
        private int packetsValue;
        private int packetsType;
        private int overdueTime;
        private Object discountEndDatetime;
        /** 礼物折扣 **/
        private String discount;
        /**
         * An int that defaults to 0 when never set.
         */
        private int delFlag;
        private String sort;
        /** 礼物动画地址 **/
        private String cartoonUrlSvga;
        /** 礼物破坏力值 **/
        private String damage;
        private String peas;
        /** 礼物图片路径 **/
        private String iconUrl;
        private String oldId;
        private String valValue;
        /**
         * isChecked and isSelected are independent flags. Only isChecked can be set by the full
         * constructor, and isSelected starts false.
         */
        private boolean isChecked;
        /** banner是否显示标识 1为显示,0为不显示 **/
        private String banner;

        /** 背包礼物新增参数 **/
        /** 物品id **/
        private String id;
        /** 物品名称 **/
        private String name;
        /** 礼物动画地址 **/
        private String cartoonUrl;
        private int buyType;

        private int goodsType;
        /**
         * Kept separate from id; nothing here links the two.
         */
        private String knapsackGoodId;
        /**
         * Stored as text with no fallback, unlike basicPrice.
         */
        private String goodsPrice;
        /** 背包礼物数量 **/
        private String goodsCount;
        private boolean isSelected;

        /**
         * Sets twelve fields; every other field keeps its default, for example giftKind 0 and
         * goodsCount null.
         */
        public ObjBean(String id, String name, String cartoonUrl, int buyType, String basicPrice, String content, String cartoonUrlSvga, String damage, String discount, String iconUrl, boolean isChecked, String banner) {
            this.id = id;
            this.name = name;
            this.cartoonUrl = cartoonUrl;
            this.buyType = buyType;
            this.basicPrice = basicPrice;
            this.content = content;
            this.cartoonUrlSvga = cartoonUrlSvga;
            this.damage = damage;
            this.discount = discount;
            this.iconUrl = iconUrl;
            this.isChecked = isChecked;
            this.banner = banner;
        }

        /**
         * Leaves every field at its default, so basicPrice and damage read through their getters
         * as "0.00" and "1.00".
         */
        public ObjBean() {
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getBanner() {
            // Returns the raw string, "1" or "0" per the field comment, with no default when it is
            // null.
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getBasicPrice() {
            // TextUtils.isEmpty is true for null or for zero length, so "" becomes "0.00" while
            // "5" is returned as is. The field itself keeps the raw value.
            return TextUtils.isEmpty(basicPrice)?"0.00":basicPrice;
        }

        public void setBasicPrice(String basicPrice) {
            this.basicPrice = basicPrice;
        }

        public int getBuyType() {
            return buyType;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public String getCartoonUrl() {
            return cartoonUrl;
        }

        public void setCartoonUrl(String cartoonUrl) {
            this.cartoonUrl = cartoonUrl;
        }

        public String getCartoonUrlSvga() {
            return cartoonUrlSvga;
        }

        public void setCartoonUrlSvga(String cartoonUrlSvga) {
            this.cartoonUrlSvga = cartoonUrlSvga;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(long creatdate) {
            this.creatdate = creatdate;
        }

        public String getDamage() {
            // Same fallback pattern as the price, with "1.00" as the default.
            return TextUtils.isEmpty(damage)?"1.00":damage;
        }

        public void setDamage(String damage) {
            this.damage = damage;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public String getDiscount() {
            // Unlike the price, there is no default here, so this returns null when the discount
            // was never set.
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public Object getDiscountEndDatetime() {
            return discountEndDatetime;
        }

        public void setDiscountEndDatetime(Object discountEndDatetime) {
            this.discountEndDatetime = discountEndDatetime;
        }

        public Object getDiscountStartDatetime() {
            return discountStartDatetime;
        }

        public void setDiscountStartDatetime(Object discountStartDatetime) {
            this.discountStartDatetime = discountStartDatetime;
        }

        public String getEndProportion() {
            return endProportion;
        }

        public void setEndProportion(String endProportion) {
            this.endProportion = endProportion;
        }

        public int getGiftKind() {
            return giftKind;
        }

        public void setGiftKind(int giftKind) {
            this.giftKind = giftKind;
        }

        public int getGiftType() {
            return giftType;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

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

        public String getOldId() {
            return oldId;
        }

        public void setOldId(String oldId) {
            this.oldId = oldId;
        }

        public int getOverdueTime() {
            return overdueTime;
        }

        public void setOverdueTime(int overdueTime) {
            this.overdueTime = overdueTime;
        }

        public int getPacketsNumber() {
            return packetsNumber;
        }

        public void setPacketsNumber(int packetsNumber) {
            this.packetsNumber = packetsNumber;
        }

        public int getPacketsType() {
            return packetsType;
        }

        public void setPacketsType(int packetsType) {
            this.packetsType = packetsType;
        }

        public int getPacketsValue() {
            return packetsValue;
        }

        public void setPacketsValue(int packetsValue) {
            this.packetsValue = packetsValue;
        }

        public String getPeas() {
            return peas;
        }

        public void setPeas(String peas) {
            this.peas = peas;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getStartProportion() {
            return startProportion;
        }

        public void setStartProportion(String startProportion) {
            this.startProportion = startProportion;
        }

        /**
         * Backed by tfVaild, which is declared further down; a field's position in the class does
         * not affect access in Java.
         */
        public int getTfVaild() {
            return tfVaild;
        }

        public void setTfVaild(int tfVaild) {
            this.tfVaild = tfVaild;
        }

        public int getTfWorld() {
            return tfWorld;
        }

        public void setTfWorld(int tfWorld) {
            this.tfWorld = tfWorld;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getValValue() {
            return valValue;
        }

        public void setValValue(String valValue) {
            this.valValue = valValue;
        }

        /**
         * Declared after their accessors; both default to 0.
         */
        private int tfVaild;
        private int tfWorld;

        public String getGoodsCount() {
            // Returned unchanged and possibly null; the gift grid adapter prefixes it with "x"
            // directly.
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public String getKnapsackGoodId() {
            return knapsackGoodId;
        }

        public void setKnapsackGoodId(String knapsackGoodId) {
            this.knapsackGoodId = knapsackGoodId;
        }

    }
}
