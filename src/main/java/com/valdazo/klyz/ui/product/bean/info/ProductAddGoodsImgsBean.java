package com.valdazo.klyz.ui.product.bean.info;

/**
 * A picture or video of a product being added.
 */
public class ProductAddGoodsImgsBean {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
