/*
 * Binds each row of a String-backed list by loading a product image into ivProductImg. It also
 * fills tvProductPrice with a two-part price composed by SpanUtils.
 */
package com.valdazo.klyz.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belnoto.common.utils.ViewUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeDiscountProductAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeDiscountProductAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        Glide.with(mContext).load("https://img.alicdn.com/bao/uploaded/i1/2185942291/O1CN01PwGz8t1SnK13pyPr4_!!2185942291.jpg").into((ImageView) helper.getView(R.id.ivProductImg));
        // Each SpanUtils setter styles only the segment appended just before it. The result is a
        // color_FF4B33 "¥" at 12sp and "12" at 15sp, then a gap of ViewUtil.dip2px(6) pixels.
        // After that comes a color_A9A9A9 "¥" and "50" at 11sp, with the strikethrough covering
        // only the "50" segment.
        helper.setText(R.id.tvProductPrice, new SpanUtils()
                .append("¥")
                .setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(mContext,R.color.color_FF4B33))
                .append("12")
                .setFontSize(15, true)
                .setForegroundColor(ContextCompat.getColor(mContext,R.color.color_FF4B33))
                .appendSpace(ViewUtil.dip2px(6))
                .append("¥")
                .setFontSize(11, true)
                .setForegroundColor(ContextCompat.getColor(mContext,R.color.color_A9A9A9))
                .append("50")
                .setFontSize(11, true)
                .setForegroundColor(ContextCompat.getColor(mContext,R.color.color_A9A9A9))
                .setStrikethrough()
                .create());
    }
}
