/*
 * Binds a mixed list of shop category rows, where each item's type decides its bean class and how
 * the close icon and selection look. Both types share one layout. isSelModel, fixed at
 * construction, switches between highlighting selected titles and driving the close icon from the
 * selection.
 */
package com.valdazo.klyz.ui.shop.adapter;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.valdazo.klyz.ui.shop.bean.ShopCategoryOpenBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ShopCategoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private boolean isSelModel;

    public ShopCategoryAdapter(List<MultiItemEntity> data) {
        this(data, false);
    }

    public ShopCategoryAdapter(List<MultiItemEntity> data, boolean isSelModel) {
        super(data);
        this.addItemType(STYLE_OPEN, R.layout.shop_category_item);
        this.addItemType(STYLE_ITEM, R.layout.shop_category_item);
        this.isSelModel = isSelModel;
    }

    public static final int STYLE_OPEN = 1;
    public static final int STYLE_ITEM = 2;

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        switch (multiItemEntity.getItemType()) {
            case STYLE_OPEN:
                // STYLE_OPEN items must be ShopCategoryOpenBean, or this cast throws
                // ClassCastException; a null name shows as the text "null".
                ShopCategoryOpenBean open = (ShopCategoryOpenBean) multiItemEntity;
                baseViewHolder.setText(com.belnoto.common.R.id.tv_title, "" + open.getGoodsTypeName());
                baseViewHolder.setGone(R.id.iv_close, false);
                break;
            case STYLE_ITEM:
                GoodsTypeBean item = (GoodsTypeBean) multiItemEntity;
                baseViewHolder.setText(com.belnoto.common.R.id.tv_title, "" + item.getTypeName());
                baseViewHolder.getView(com.belnoto.common.R.id.tv_title).setSelected(isSelModel && item.isSel);
                // In selection mode the title carries the selection and the close flag is false;
                // outside it, the close flag follows item.isSel. Example: isSelModel false and
                // isSel true give flag true with the title not selected.
                baseViewHolder.setGone(R.id.iv_close, !(isSelModel) && item.isSel);
                // Taps on R.id.close reach the adapter's item-child click listener.
                baseViewHolder.addOnClickListener(R.id.close);
                break;
        }
    }
}
