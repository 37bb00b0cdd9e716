package com.valdazo.klyz.ui.shop.bean;

/**
 * A follower of a shop.
 */
public class ShopFollowBean {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
