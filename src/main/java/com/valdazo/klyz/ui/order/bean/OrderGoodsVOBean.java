package com.valdazo.klyz.ui.order.bean;

import java.util.List;

/**
 * One line of an order in the lists: the goods, its spec, price, count and labels.
 */
public class OrderGoodsVOBean {
    private String goodsImgUrl;
    private String goodsName;
    private String goodsPrice;
    private String goodsSpecParams;
    private String goodsNum;
    private List<String> tabs;

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsSpecParams() {
        return goodsSpecParams;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public List<String> getTabs() {
        return tabs;
    }
}
