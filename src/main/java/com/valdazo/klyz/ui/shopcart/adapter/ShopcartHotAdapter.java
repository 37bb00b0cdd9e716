/*
 * Fills each cell of the two-column hot-products grid that ShopcartAdapter nests in its hot block,
 * one ShopcartProductBean per cell, with the same layout and fields as ShopcartAdapter's STYLE_HOT
 * rows.
 */
package com.valdazo.klyz.ui.shopcart.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belnoto.common.utils.ArithBaseUtils;
import com.belnoto.common.utils.ImageLoaderUtil;
import com.belnoto.common.utils.ViewUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.shopcart.bean.ShopcartProductBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShopcartHotAdapter extends BaseQuickAdapter<ShopcartProductBean, BaseViewHolder> {

    public ShopcartHotAdapter() {
        super(R.layout.shopcart_hot_product_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopcartProductBean item) {
        // A null title shows as the text null, because it is concatenated with an empty string.
        helper.setText(R.id.tvProductName, "" + item.getTitle());
        // Price line: the currency unit at 12sp and the minimum price at 15sp, both in the
        // highlight color, then an 8dp gap, then the original price in gray at 10sp with a
        // strikethrough.
        helper.setText(R.id.tvProductPrice, new SpanUtils()
                .append(mContext.getString(R.string.yuan_unit))
                .setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF476E))
                .append(getPrice(item.getMinPrice() + ""))
                .setFontSize(15, true)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF476E))
                .appendSpace(ViewUtil.dip2px(8))
                .append(String.format(mContext.getString(R.string.price_unit), "" + getPrice(item.getMinOriginalPrice() + "")))
                .setFontSize(10, true)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_C2C2C2))
                .setStrikethrough()
                .create());
        String str = item.getSalesVolume();
        // An absent or empty sales volume is shown as 0.
        if (str == null || str.length() == 0) {
            str = "0";
        }
        helper.setText(R.id.tvPayNum, String.format(mContext.getString(R.string.payOrderNum), str));
        Glide.with(mContext)
                .load(item.getCover())
                .apply(ImageLoaderUtil.displayImageOptions())
                .into(((ImageView) helper.getView(R.id.ivProductImg)));
    }

    /**
     * Both prices pass through ArithBaseUtils.df after concatenation turns them into strings.
     */
    private String getPrice(String price) {
        return ArithBaseUtils.df(price);
    }
}
