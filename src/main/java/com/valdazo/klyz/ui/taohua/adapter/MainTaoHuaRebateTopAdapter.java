/*
 * Shows each GetTaoHuaHomeBean.ElementsBean image in iv_bg_img, sized on every bind. Width and
 * height come from AppFileUtil before the image loads, so each row gets the same box.
 */
package com.valdazo.klyz.ui.taohua.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.AppFileUtil;
import com.belnoto.common.utils.ImageLoaderUtil;
import com.belnoto.common.utils.ViewUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.taohua.bean.GetTaoHuaHomeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MainTaoHuaRebateTopAdapter extends BaseQuickAdapter<GetTaoHuaHomeBean.ElementsBean, BaseViewHolder> {
    public MainTaoHuaRebateTopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetTaoHuaHomeBean.ElementsBean item) {
        ImageView view = helper.getView(R.id.iv_bg_img);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Width comes from getPhotoW with a 54 dp value converted to pixels and the number 4.
        // Height comes from getPhotoH with 125, 90 and that width, so the height follows the
        // width.
        params.width = AppFileUtil.getPhotoW(mContext, ViewUtil.dip2px(54), 4);
        params.height = AppFileUtil.getPhotoH(125, 90, params.width);
        // The params are set back on every bind, so a recycled view also gets the computed size.
        view.setLayoutParams(params);
        ImageLoaderUtil.with(mContext).load(item.getImg())
                .apply(ImageLoaderUtil.displayImageOptions())
                .into(view);
    }
}
