/*
 * Binds each HomeJumpItemBean to a cell, loading its image path into ivIcon through
 * ImageLoaderUtil.with with the shared display options. The label is placed in the common module's
 * tvTitle view.
 */
package com.valdazo.klyz.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.main.bean.HomeJumpItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 首页topEye Adapter
 */
public class HomeTopEyeAdapter extends BaseQuickAdapter<HomeJumpItemBean, BaseViewHolder> {
    public HomeTopEyeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeJumpItemBean item) {
        ImageLoaderUtil.with(mContext).load(item.getImagePath()).apply(ImageLoaderUtil.displayImageOptions()).into(
                (ImageView) helper.getView(R.id.ivIcon)
        );

        // Concatenating with an empty string shows a null label as the text "null".
        helper.setText(com.belnoto.common.R.id.tvTitle, ""+item.getLabel());
    }
}
