package com.valdazo.klyz.ui.shop.bean;

/**
 * The deposit for opening one goods category.
 */
public class ShopCategoryPriceBean {
    private String price;

    public String getPrice() {
        return price;
    }
}
