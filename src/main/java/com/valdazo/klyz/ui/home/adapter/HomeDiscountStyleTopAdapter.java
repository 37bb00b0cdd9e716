/*
 * Shows each ClassBean icon in ivCouponStyle. Before loading the image with Glide, it sets the
 * view's width so that two cells share the app screen width.
 */
package com.valdazo.klyz.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.module.ClassBean;
import com.belnoto.common.utils.ViewUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.valdazo.klyz.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeDiscountStyleTopAdapter extends BaseQuickAdapter<ClassBean, BaseViewHolder> {
    public HomeDiscountStyleTopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClassBean item) {
        ImageView ivCouponStyle = helper.getView(R.id.ivCouponStyle);
        ViewGroup.LayoutParams layoutParams = ivCouponStyle.getLayoutParams();
        // Width is half of the app screen width after removing 38dp of spacing. For example, if
        // dip2px(38) yields 114px on a 1080px screen, each image gets (1080 - 114) / 2 = 483px.
        // The height stays as the layout declares.
        layoutParams.width = (ScreenUtils.getAppScreenWidth() - ViewUtil.dip2px(38))/2;
        // The mutated params are set back so the view requests a new layout with the computed
        // width.
        ivCouponStyle.setLayoutParams(layoutParams);
        Glide.with(mContext).load(item.getIcon()).into(ivCouponStyle);
    }
}
