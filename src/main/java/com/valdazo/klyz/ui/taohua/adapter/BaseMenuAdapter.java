/*
 * Binds each ClassBean into a list row. The icon value is parsed with Integer.valueOf and passed
 * to Glide as a resource id for iv_img, and the title goes into tv_text. An icon string that is
 * not a whole number throws NumberFormatException during binding.
 */
package com.valdazo.klyz.ui.taohua.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.module.ClassBean;
import com.valdazo.klyz.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BaseMenuAdapter extends BaseQuickAdapter<ClassBean, BaseViewHolder> {
    public BaseMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClassBean item) {
        Glide.with(mContext).load(Integer.valueOf(item.getIcon())).into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_text, item.getTitle());
    }
}
