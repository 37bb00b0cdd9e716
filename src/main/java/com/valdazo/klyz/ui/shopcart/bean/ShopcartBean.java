package com.valdazo.klyz.ui.shopcart.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of the cart list: type 1 a shop holding its rows, 2 a product, 4 a product that can no longer be bought. */
public class ShopcartBean implements MultiItemEntity {
    public boolean isFail;
    public boolean isBeenOff;
    public boolean isSoldOut;
    public boolean isGifts;
    private final int itemType;
    private final Object data;

    public ShopcartBean(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
