/*
 * Binds each GetTaoHuaHomeBean.ElementsBean as a menu row. Glide loads its image into iv_img and
 * its title goes into tv_text.
 */
package com.valdazo.klyz.ui.taohua.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.taohua.bean.GetTaoHuaHomeBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MainTaohuaMenuAdapter extends BaseQuickAdapter<GetTaoHuaHomeBean.ElementsBean, BaseViewHolder> {
    public MainTaohuaMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetTaoHuaHomeBean.ElementsBean item) {
        Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_img));
        // Concatenating with "" shows a null title as the text "null" instead of passing null to
        // setText.
        helper.setText(R.id.tv_text, item.getTitle() + "");
    }
}
