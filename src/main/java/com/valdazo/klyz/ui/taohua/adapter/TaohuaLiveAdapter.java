/*
 * Binds each element of the live section in a list by loading its img into the iv_live_bg image
 * through ImageLoaderUtil with the shared display options; the caller passes in the row layout id.
 */
package com.valdazo.klyz.ui.taohua.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.taohua.bean.GetTaoHuaHomeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TaohuaLiveAdapter extends BaseQuickAdapter<GetTaoHuaHomeBean.ElementsBean, BaseViewHolder> {

    public TaohuaLiveAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetTaoHuaHomeBean.ElementsBean item) {
        ImageLoaderUtil.with(mContext).load(item.getImg()).apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) helper.getView(R.id.iv_live_bg));
    }
}
