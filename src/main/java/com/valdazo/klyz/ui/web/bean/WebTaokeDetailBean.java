/*
 * Carries goodsId and sourceType parsed from page JSON, which WebJsInterFace.postZSTGoodsDetails
 * forwards as route extras to the product detail screen.
 */
package com.valdazo.klyz.ui.web.bean;

public class WebTaokeDetailBean {
    private String goodsId;
    private String sourceType;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
