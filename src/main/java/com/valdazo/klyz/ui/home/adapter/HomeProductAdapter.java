/*
 * Binds product search results to a card showing a title, a two-size current price, a
 * struck-through original price, a paid-count line and a cover image. All text is set through
 * chained BaseViewHolder calls before the cover is loaded with Glide.
 */
package com.valdazo.klyz.ui.home.adapter;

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

public class HomeProductAdapter extends BaseQuickAdapter<ProductMoreSortSearchListBean,BaseViewHolder> {
    public HomeProductAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductMoreSortSearchListBean item) {

        // The current price puts "¥" at 12sp and the minimum price at 15sp, both in color_FF6322.
        // The original price is a single segment, so its 10sp color_C2C2C2 style and strikethrough
        // cover the sign as well. For example, minPrice 19.9 and minOriginalPrice 39 give "¥19.9"
        // and a struck "¥ 39".
        helper.setText(R.id.tvProductName,""+item.getTitle())
                .setText(R.id.tvProductPrice,new SpanUtils()
                .append("¥")
                .setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(mContext,R.color.color_FF6322))
                .append(""+item.getMinPrice())
                .setFontSize(15, true)
                .setForegroundColor(ContextCompat.getColor(mContext,R.color.color_FF6322))
                .create())
                .setText(R.id.tvProductOldPrice,new SpanUtils()
                        .append(String.format("¥ %s",""+item.getMinOriginalPrice()))
                        .setFontSize(10, true)
                        .setForegroundColor(ContextCompat.getColor(mContext,R.color.color_C2C2C2))
                        .setStrikethrough()
                        .create())
                .setText(R.id.tvPayNum,String.format("%s人付款",item.getSalesVolume()+""));

        // Concatenating with an empty string always hands Glide a String model, whatever type
        // getCover returns.
        Glide.with(mContext).load(item.getCover()+"").apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) helper.getView(R.id.ivProductImg));
    }
}
