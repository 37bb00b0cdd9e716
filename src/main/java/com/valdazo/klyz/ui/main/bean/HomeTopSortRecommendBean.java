package com.valdazo.klyz.ui.main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A category of the home sort menu (HomeSortAdapter.STYLE_TWO).
 */
public class HomeTopSortRecommendBean implements MultiItemEntity {
    private String imagePath;
    private String label;
    private String targetAndroid;

    public String getImagePath() {
        return imagePath;
    }

    public String getLabel() {
        return label;
    }

    public String getTargetAndroid() {
        return targetAndroid;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
