/*
 * Binds shop goods as cover images only, loading each item's cover into ivProductImg through the
 * shared image loader with its common display options. No text is bound, so each row shows only
 * the picture.
 */
package com.valdazo.klyz.ui.product.adapter.yuncang;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.ProductDetailYunCangBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *
 * 商品封面图 item
 *
 */
public class ProductYunCangItemAdapter extends BaseQuickAdapter<ProductDetailYunCangBean.ShopItemGoods, BaseViewHolder> {
    public ProductYunCangItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductDetailYunCangBean.ShopItemGoods item) {
        ImageLoaderUtil.with(mContext).load(item.getCover()).apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) helper.getView(R.id.ivProductImg));
    }
}
