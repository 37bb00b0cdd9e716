/*
 * Shows each HomeJumpItemBean as a single image. Its image path is loaded into ivCouponStyle with
 * Glide and the shared ImageLoaderUtil display options, inside whatever item layout the caller
 * passes to the constructor.
 */
package com.valdazo.klyz.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.main.bean.HomeJumpItemBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeMyMemberCouponAdapter extends BaseQuickAdapter<HomeJumpItemBean, BaseViewHolder> {
    public HomeMyMemberCouponAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeJumpItemBean item) {
        Glide.with(mContext).load(item.getImagePath()).apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) helper.getView(R.id.ivCouponStyle));
    }
}
