package com.valdazo.klyz.ui.mine.bean;

/**
 * Every value is a String, prices and counts included, and may be null; parse before any
 * arithmetic. There are no setters, so the fields are only filled from outside this class.
 */
public class CollectProductBean {
    /*     goodsId	String	商品Id
     platform	String	平台
     goodsUrl	String	商品链接
     cover	String	封面图
     title	String	商品标题
     presentPrice	String	当前价格
     originalPrice	String	原价
     salesVolume	String	销量
     collectionNum	String	支持数
     id	String	商品ID
     userId	String	用户ID*/
    private String goodsId, platform, goodsUrl, cover, title, presentPrice, originalPrice, salesVolume, collectionNum, id, userId;

    public String getCollectionNum() {
        return collectionNum;
    }

    public String getCover() {
        return cover;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public String getId() {
        return id;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }
}
