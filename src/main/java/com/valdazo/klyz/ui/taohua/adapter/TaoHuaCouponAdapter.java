/*
 * Loads each GetTaoHuaHomeBean.ElementsBean image into iv_img through ImageLoaderUtil. It passes
 * main_taohua_discount_img1_bg to displayImageOptions, where the sibling adapters call it with no
 * argument.
 */
package com.valdazo.klyz.ui.taohua.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.taohua.bean.GetTaoHuaHomeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TaoHuaCouponAdapter extends BaseQuickAdapter<GetTaoHuaHomeBean.ElementsBean, BaseViewHolder> {
    public TaoHuaCouponAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetTaoHuaHomeBean.ElementsBean item) {
        ImageLoaderUtil.with(mContext).load(item.getImg())
                .apply(ImageLoaderUtil.displayImageOptions(R.drawable.main_taohua_discount_img1_bg))
                .into((ImageView) helper.getView(R.id.iv_img));
    }
}
