package com.valdazo.klyz.ui.shopcart.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of the cart coupon list: type 1 is a heading (data is its text), type 2 a coupon. */
public class ShopcartCouponBean implements MultiItemEntity {
    public boolean isNotGet = true;
    private final int itemType;
    private final Object data;

    public ShopcartCouponBean(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
