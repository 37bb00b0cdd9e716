/*
 * Shows product detail images in a list, each loaded into ivImg without a fade animation, and can
 * hand back the image addresses as plain strings.
 */
package com.valdazo.klyz.ui.product.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductYunCangBannerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ProductDetailImgAdapter extends BaseQuickAdapter<ProductYunCangBannerBean, BaseViewHolder> {

    public ProductDetailImgAdapter() {
        super(R.layout.product_details_taoke_image_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductYunCangBannerBean item) {
        ImageView imageView = helper.getView(R.id.ivImg);
        ImageLoaderUtil.with(mContext)
                .load(item.getImgUrl())
                .apply(ImageLoaderUtil.displayImageOptions())
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Builds a new list of addresses in display order from the current data, so changing that list
     * does not touch the adapter's items.
     */
    public ArrayList<String> getPhoto(){
        ArrayList<String> photo = new ArrayList<>();
        for (ProductYunCangBannerBean productYunCangBannerBean : getData()) {
            photo.add(productYunCangBannerBean.getImgUrl());
        }
        return photo;
    }
}
