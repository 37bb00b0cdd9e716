package com.valdazo.klyz.ui.product.bean.info;

import java.io.Serializable;

/**
 * A picture or video of a product being added: isMain 1 is the main image; type 1 a product image,
 * 2 a detail image, and isMain 0 with type 0 the video.
 */
public class ProductAddGoodsImgsBean implements Serializable {
    private String imgUrl;
    private int isMain;
    private int type;

    public ProductAddGoodsImgsBean(String imgUrl, int isMain, int type) {
        this.imgUrl = imgUrl;
        this.isMain = isMain;
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsMain() {
        return isMain;
    }

    public int getType() {
        return type;
    }
}
