/*
 * Binds a list of image URL strings, loading each one into the ivImg view with the shared display
 * options; ProductCommentAdapter uses it for its review image grids.
 */
package com.valdazo.klyz.ui.product.adapter.yuncang;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *
 * 图片列表 item
 *
 */
public class ProductYunCangImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProductYunCangImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageLoaderUtil.with(mContext).load(item).apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) helper.getView(R.id.ivImg));
    }
}
