/*
 * Binds search results in the right-hand list with title, current price, struck-through original
 * price and cover image, and hides the pay count view.
 */
package com.valdazo.klyz.ui.product.adapter.yuncang;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 商品更多分类  右侧列表  搜索列表
 */
public class ProductMoreSortRightAdapter extends BaseQuickAdapter<ProductMoreSortSearchListBean, BaseViewHolder> {
    public ProductMoreSortRightAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductMoreSortSearchListBean item) {
        // The price is two spans in one color, a 12 sp currency sign and then the minimum price at
        // 15 sp, where the true flag makes the sizes sp; a minimum price of 9.9 reads ¥9.9, and an
        // original price of 12 reads ¥ 12 at 10 sp with a strikethrough.
        helper.setText(R.id.tvProductName, item.getTitle() + "")
                .setText(R.id.tvProductPrice, new SpanUtils().append("¥").setFontSize(12, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF6322))
                        .append(item.getMinPrice() + "").setFontSize(15, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF6322)).create())
                .setText(R.id.tvProductOldPrice, new SpanUtils().append(String.format("¥ %s", item.getMinOriginalPrice() + "")).setFontSize(10, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_C2C2C2)).setStrikethrough().create());
        helper.setGone(R.id.tvPayNum, false);

        // Glide gets the cover as a string, so a null cover becomes the text null.
        Glide.with(mContext).load(item.getCover() + "").apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) helper.getView(R.id.ivProductImg));
    }
}
