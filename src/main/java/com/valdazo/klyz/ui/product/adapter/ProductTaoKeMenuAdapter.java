/*
 * Fills menu entries with an icon and a title. The icon loads through Glide with ImageLoaderUtil's
 * shared display options.
 */
package com.valdazo.klyz.ui.product.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.taohua.bean.GetResourceItemBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductTaoKeMenuAdapter extends BaseQuickAdapter<GetResourceItemBean, BaseViewHolder> {

    public ProductTaoKeMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetResourceItemBean bean) {
        // Glide is called directly here, but it takes the same display options the product list
        // uses, so icons match its placeholder handling.
        Glide.with(mContext)
            .load(bean.getImg())
            .apply(ImageLoaderUtil.displayImageOptions())
            .into((ImageView) helper.getView(R.id.ivIcon));

        // The title id is taken from the common library's R. A null title shows as "null".
        helper.setText(com.belnoto.common.R.id.tvTitle,""+ bean.getTitle());
    }
}
