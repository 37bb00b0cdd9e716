/*
 * Binds a recommended product card with title, a pair of prices, a sales count and an image.
 * Unlike the search-list adapter, it reads the prices and the sales count from the item's nested
 * content object.
 */
package com.valdazo.klyz.ui.product.adapter.yuncang;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductRecommendListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 商品粗略信息 item
 */
public class ProductRecommendAdapter extends BaseQuickAdapter<ProductRecommendListBean.ProductRecommendItemBean, BaseViewHolder> {

    public ProductRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductRecommendListBean.ProductRecommendItemBean item) {
        // Prices use the same spans as the search list: a 12 sp sign and a 15 sp minimum price,
        // then a 10 sp struck-through original price; a sales volume of 25 yields the text 25人付款.
        helper.setText(R.id.tvProductName, item.getTitle() + "")
                .setText(R.id.tvProductPrice, new SpanUtils().append("¥").setFontSize(12, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF6322))
                        .append(item.getContentBizObj().getMinPrice() + "").setFontSize(15, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF6322)).create())
                .setText(R.id.tvProductOldPrice, new SpanUtils().append(String.format("¥ %s", item.getContentBizObj().getMinOriginalPrice() + "")).setFontSize(10, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_C2C2C2)).setStrikethrough().create())
                .setText(R.id.tvPayNum, String.format("%s人付款", item.getContentBizObj().getSalesVolume() + ""));

        // The image comes from the item's own image URL, not from the nested content object.
        Glide.with(mContext).load(item.getImgUrl() + "").apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) helper.getView(R.id.ivProductImg));
    }
}
