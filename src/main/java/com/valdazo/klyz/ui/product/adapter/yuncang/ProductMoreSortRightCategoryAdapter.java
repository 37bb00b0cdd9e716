/*
 * Binds category entries in the right-hand list, each with its name and an icon loaded from its
 * image path through the shared image loader.
 */
package com.valdazo.klyz.ui.product.adapter.yuncang;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.shop.bean.ShopCategoryOpenBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 商品更多分类  右侧列表  分类列表
 */
public class ProductMoreSortRightCategoryAdapter extends BaseQuickAdapter<ShopCategoryOpenBean, BaseViewHolder> {
    public ProductMoreSortRightCategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopCategoryOpenBean item) {
        // Concatenating with an empty string shows the text null for a missing name.
        helper.setText(R.id.tvSortTitle, item.getName() + "");
        ImageLoaderUtil.with(mContext).load(item.getImgPath()).apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) helper.getView(R.id.ivSortIcon));
    }
}
