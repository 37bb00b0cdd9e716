/*
 * Shows recommended goods types by name, with each row's close icon tied directly to the bean's
 * isSel flag and no mode switch.
 */
package com.valdazo.klyz.ui.shop.adapter;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.shop.bean.ShopDetailConfigBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopDetailRecommendAdapter extends BaseQuickAdapter<ShopDetailConfigBean.GoodsTypesBean, BaseViewHolder> {
    public ShopDetailRecommendAdapter(List<ShopDetailConfigBean.GoodsTypesBean> data) {
        super(R.layout.shop_detail_recommend_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ShopDetailConfigBean.GoodsTypesBean bean) {
        // Visible for selected beans only; a null name renders as "null".
        baseViewHolder.setVisible(R.id.iv_close, bean.isSel());
        baseViewHolder.setText(com.belnoto.common.R.id.tv_title, "" + bean.getName());
    }
}
