/*
 * Lists a shop's banners for editing. Each row shows the banner image and exposes three tap
 * targets: the image, an edit action and a delete action. All three go through the adapter's
 * item-child click listener, which decides what each tap does.
 */
package com.valdazo.klyz.ui.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.shop.bean.ShopDetailBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopInfoDetailEditBannerListAdapter extends BaseQuickAdapter<ShopDetailBean.ShopBannersBean, BaseViewHolder> {
    public ShopInfoDetailEditBannerListAdapter(List<ShopDetailBean.ShopBannersBean> data) {
        super(R.layout.shop_detail_edit_banner_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ShopDetailBean.ShopBannersBean bean) {
        // Registering these ids on every bind lets the listener tell image, edit and delete taps
        // apart by view id.
        baseViewHolder.addOnClickListener(R.id.iv_activity, R.id.ll_activity_edit, R.id.ll_activity_del);

        Glide.with(mContext).load(bean.getBanner()).apply(ImageLoaderUtil.displayImageOptions())
                .into((ImageView) baseViewHolder.getView(R.id.iv_activity));

    }
}
