/*
 * Shows a shop's goods types as titled rows; the isSel flag passed at construction decides whether
 * selected rows show their close icon.
 */
package com.valdazo.klyz.ui.shop.adapter;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.shop.bean.ShopDetailConfigBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopDetailGoodsTypeAdapter extends BaseQuickAdapter<ShopDetailConfigBean.GoodsTypesBean, BaseViewHolder> {
    private boolean isSel;

    public ShopDetailGoodsTypeAdapter(List<ShopDetailConfigBean.GoodsTypesBean> data) {
        this(data, false);
    }

    public ShopDetailGoodsTypeAdapter(List<ShopDetailConfigBean.GoodsTypesBean> data, boolean isSel) {
        super(R.layout.shop_detail_goods_type_item, data);
        this.isSel = isSel;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ShopDetailConfigBean.GoodsTypesBean bean) {
        // The icon shows only when the adapter is in selection mode and the bean is selected; with
        // the one-argument constructor it never shows.
        baseViewHolder.setVisible(R.id.iv_close, isSel && bean.isSel());
        // A null name is shown as the text "null".
        baseViewHolder.setText(com.belnoto.common.R.id.tv_title, "" + bean.getName());
    }
}
