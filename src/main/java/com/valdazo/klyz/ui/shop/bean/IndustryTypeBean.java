package com.valdazo.klyz.ui.shop.bean;

/**
 * A main business type a merchant can choose.
 */
public class IndustryTypeBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
