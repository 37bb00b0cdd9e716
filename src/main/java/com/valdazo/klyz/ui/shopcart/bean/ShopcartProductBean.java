/*
 * Reuses the product search-result fields as a list row with item type 6 for a multi-item adapter.
 */
package com.valdazo.klyz.ui.shopcart.bean;

import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShopcartProductBean extends ProductMoreSortSearchListBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 6;
    }
}
