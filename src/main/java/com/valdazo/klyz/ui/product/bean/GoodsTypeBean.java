package com.valdazo.klyz.ui.product.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A goods category: its id and name.
 */
public class GoodsTypeBean implements Serializable, MultiItemEntity {
    private String id;
    private String name;
    private String typeName;
    /** Picked in the category picker. */
    public boolean isSel;

    public GoodsTypeBean() {
    }

    public GoodsTypeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    /** A category row of the shop category list (ShopCategoryAdapter.STYLE_ITEM). */
    @Override
    public int getItemType() {
        return 2;
    }
}
