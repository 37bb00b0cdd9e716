/*
 * Shows activation codes, each with a copy button that puts the code on the clipboard and confirms
 * it with a toast.
 */
package com.valdazo.klyz.ui.vip.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.vip.bean.VipMainCodeAbleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.faceunity.beautycontrolview.util.Utils;

/**
 * Concatenating the code with "" turns any value into text, and a null code shows as "null"
 * instead of throwing.
 */
public class VipMainCodeAbleAdapter extends BaseQuickAdapter<VipMainCodeAbleBean, BaseViewHolder> {
    public VipMainCodeAbleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VipMainCodeAbleBean item) {
        //激活码
        holder.setText(R.id.tvCode, "" + item.getActCode());

        //复制
        holder.getView(R.id.tvCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.copyText(mContext, item.getActCode());
                ToastUtils.showShort("复制成功:" + item.getActCode());
            }
        });
    }
}
