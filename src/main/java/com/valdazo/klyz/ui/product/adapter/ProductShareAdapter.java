/*
 * Fills each share option with the icon and title carried by its item.
 */
package com.valdazo.klyz.ui.product.adapter;

import androidx.annotation.NonNull;

import com.belnoto.common.R;
import com.valdazo.klyz.ui.product.bean.ShareItemViewBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductShareAdapter extends BaseQuickAdapter<ShareItemViewBean, BaseViewHolder> {

    public ProductShareAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShareItemViewBean item) {
        // The icon id comes from the app's R and the title id from the common library's R, so the
        // row layout must define both.
        helper.setImageResource(com.valdazo.klyz.R.id.ivIcon,item.getIcon())
            .setText(R.id.tvTitle,item.getTitle());
    }
}
