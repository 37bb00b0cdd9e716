package com.valdazo.klyz.ui.main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A hot product of the home sort menu (HomeSortAdapter.STYLE_ONE), shown by its icon.
 */
public class HomeTopSortRecommendGoodsBean implements MultiItemEntity {
    private HomeJumpItemBean icon;

    public HomeJumpItemBean getIcon() {
        return icon;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
