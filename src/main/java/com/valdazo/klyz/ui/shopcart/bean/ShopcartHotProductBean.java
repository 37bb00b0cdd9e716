/*
 * Holds a batch of recommended products as a single row with item type 5, so a multi-item adapter
 * can show it apart from the cart rows.
 */
package com.valdazo.klyz.ui.shopcart.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class ShopcartHotProductBean implements MultiItemEntity {


    List<ShopcartProductBean> hotList;

    /**
     * Never returns null. If no list was set, it creates an empty one and keeps it.
     */
    public List<ShopcartProductBean> getHotList() {
        if (hotList == null) {
            hotList = new ArrayList<>();
        }
        return hotList;
    }

    public void setHotList(List<ShopcartProductBean> hotList) {
        this.hotList = hotList;
    }

    @Override
    public int getItemType() {
        return 5;
    }
}
