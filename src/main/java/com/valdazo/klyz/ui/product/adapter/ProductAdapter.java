/*
 * Binds a product row from a single string. The name is the row position followed by the string,
 * while the price, original price, payer count and image address are fixed values written into the
 * code.
 */
package com.valdazo.klyz.ui.product.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belnoto.common.utils.ViewUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProductAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // The position is joined as a number, so row 2 with item abc reads 2abc.
        helper.setText(R.id.tvProductName, helper.getAdapterPosition()+item);
        // Builds one span: a 12sp currency sign and a 15sp amount in one color, an 8dp gap, then a
        // 10sp original price in a grey color.
        helper.setText(R.id.tvProductPrice,
                new SpanUtils().append("¥")
                        .setFontSize(12, true)
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF476E))
                        .append("94")
                        .setFontSize(15, true)
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF476E))
                        .appendSpace(ViewUtil.dip2px(8f))
                        .append(String.format("¥ %s", 90))
                        .setFontSize(10, true)
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_C2C2C2))
                        .create()
        );
        // The payer count is a fixed 20 placed in front of the label text.
        helper.setText(R.id.tvPayNum, String.format("%s人付款", 20));
        Glide.with(mContext).load("https://img.alicdn.com/bao/uploaded/i1/2185942291/O1CN01PwGz8t1SnK13pyPr4_!!2185942291.jpg")
                .into((ImageView) helper.getView(R.id.ivProductImg));
    }
}
