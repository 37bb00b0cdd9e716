/*
 * Shows each ClassBean as a single image by loading its icon into ivCouponStyle with Glide. No
 * extra request options are applied, and the item layout is whatever resource the caller passes to
 * the constructor.
 */
package com.valdazo.klyz.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.module.ClassBean;
import com.valdazo.klyz.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeDiscountStyleBottomAdapter extends BaseQuickAdapter<ClassBean, BaseViewHolder> {
    public HomeDiscountStyleBottomAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClassBean item) {
        Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.ivCouponStyle));
    }
}
