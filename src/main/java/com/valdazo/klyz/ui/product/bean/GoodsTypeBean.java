package com.valdazo.klyz.ui.product.bean;

import java.io.Serializable;

/**
 * A goods category: its id and name.
 */
public class GoodsTypeBean implements Serializable {
    private String id;
    private String name;

    public GoodsTypeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
