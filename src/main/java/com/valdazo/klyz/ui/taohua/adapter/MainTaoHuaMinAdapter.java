/*
 * Shows one image per GetTaoHuaHomeBean.ElementsBean. The layout is fixed to
 * main_taohua_min_discount_item, and each element's image is loaded into ivImg through
 * ImageLoaderUtil with the shared display options.
 */
package com.valdazo.klyz.ui.taohua.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.taohua.bean.GetTaoHuaHomeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MainTaoHuaMinAdapter extends BaseQuickAdapter<GetTaoHuaHomeBean.ElementsBean, BaseViewHolder> {
    public MainTaoHuaMinAdapter() {
        // The layout is fixed here, unlike the sibling adapters that take a layout id from the
        // caller.
        super(R.layout.main_taohua_min_discount_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetTaoHuaHomeBean.ElementsBean item) {
        ImageLoaderUtil.with(mContext).load(item.getImg())
                .apply(ImageLoaderUtil.displayImageOptions())
                .into((ImageView) helper.getView(R.id.ivImg));
    }
}
