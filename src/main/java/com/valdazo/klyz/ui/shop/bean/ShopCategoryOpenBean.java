package com.valdazo.klyz.ui.shop.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A goods category the supplier has opened (a row of the opened-category list).
 */
public class ShopCategoryOpenBean implements MultiItemEntity {
    private String id;
    private String goodsTypeId;
    private String goodsTypeName;
    private String name;
    private String imgPath;

    public String getId() {
        return id;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public String getName() {
        return name;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
