/*
 * Wraps either a section header (title, icon and type) or one product item, so that a sectioned
 * adapter can mix both in a single list and tell them apart through getItemType.
 */
package com.valdazo.klyz.ui.search.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionEntity;

public class TaohuaSearchSortBean extends SectionEntity<SearchTaohuaBean.TkProductItemBean> implements MultiItemEntity {
    private int icon;
    private int type;

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;

    /**
     * Header constructor: isHeader is normally true here. Entries built with the product
     * constructor keep icon and type at 0.
     */
    public TaohuaSearchSortBean(boolean isHeader, String header, int icon, int type) {
        super(isHeader, header);
        this.type = type;
        this.icon = icon;
    }

    /**
     * Product constructor: SectionEntity stores t and marks the entry as a non-header.
     */
    public TaohuaSearchSortBean(SearchTaohuaBean.TkProductItemBean t) {
        super(t);
    }

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType(){
        // The row kind comes from isHeader and ignores the stored type field, which is reachable
        // only through getType.
        return isHeader ? TYPE_HEADER : TYPE_DATA;
    }
}
