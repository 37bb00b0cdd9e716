/*
 * Shows each GetTaoHuaHomeBean.ElementsBean image in ivImg inside a box sized on every bind. The
 * width comes from AppFileUtil.getPhotoW, the height is half of it, and the image then loads with
 * the shared display options.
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

public class MainTaohuaActivityAdapter extends BaseQuickAdapter<GetTaoHuaHomeBean.ElementsBean, BaseViewHolder> {
    public MainTaohuaActivityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetTaoHuaHomeBean.ElementsBean item) {
        ImageView view = helper.getView(R.id.ivImg);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = AppFileUtil.getPhotoW(mContext, ViewUtil.dip2px(48), 2);
        // The same getPhotoW call is repeated and halved with integer division. For example, a
        // width of 501 px gives a height of 250 px.
        params.height = AppFileUtil.getPhotoW(mContext, ViewUtil.dip2px(48), 2) / 2;
        view.setLayoutParams(params);
        ImageLoaderUtil.with(mContext).load(item.getImg())
                .apply(ImageLoaderUtil.displayImageOptions())
                .into(view);
    }
}
