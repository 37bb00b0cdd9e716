/*
 * Holds one goods item as eight string fields with plain getters and setters; prices, pay count
 * and both type fields are kept as text with no parsing, defaults or validation, so every field is
 * null until set.
 */
package com.tencent.qcloud.uikit.greendao;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java serialization, and since no serialVersionUID is
 * declared the default one is computed, so renaming or retyping a field changes the serialized
 * form.
 */
public class GoodsImBean implements Serializable {
    private String type;
    private String goodsId;
    private String goodsImageUrl;
    private String goodsSummary;
    /**
     * Both prices are stored as strings exactly as given; callers must parse them before comparing
     * or computing with them.
     */
    private String goodsDiscountPrice;
    private String goodsOriginalPrice;
    private String payCount;
    private String goodsType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    public String getGoodsSummary() {
        return goodsSummary;
    }

    public void setGoodsSummary(String goodsSummary) {
        this.goodsSummary = goodsSummary;
    }

    public String getGoodsDiscountPrice() {
        return goodsDiscountPrice;
    }

    public void setGoodsDiscountPrice(String goodsDiscountPrice) {
        this.goodsDiscountPrice = goodsDiscountPrice;
    }

    public String getGoodsOriginalPrice() {
        return goodsOriginalPrice;
    }

    public void setGoodsOriginalPrice(String goodsOriginalPrice) {
        this.goodsOriginalPrice = goodsOriginalPrice;
    }

    public String getPayCount() {
        return payCount;
    }

    public void setPayCount(String payCount) {
        this.payCount = payCount;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }
}
