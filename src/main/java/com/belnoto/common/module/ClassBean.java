package com.belnoto.common.module;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Menu entry: drawable icon, title and a type the click handler switches on. As a list row it
 * also carries its view type (getItemType).
 */
public class ClassBean implements MultiItemEntity {
    private int icon;
    private String title;
    private int type;
    private int itemType;

    public ClassBean(int icon) {
        this.icon = icon;
    }

    public ClassBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public ClassBean(int icon, String title, int type) {
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    public ClassBean(int icon, int itemType) {
        this.icon = icon;
        this.itemType = itemType;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
