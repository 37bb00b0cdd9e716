/*
 * Binds each detail type into a row that shows only its name.
 */
package com.valdazo.klyz.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.bean.YouziDouDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyYouziDouDetailTypeAdapter extends BaseQuickAdapter<YouziDouDetailBean, BaseViewHolder> {

    public MyYouziDouDetailTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, YouziDouDetailBean item) {
        // The label shows getName as returned, with no formatting and no click handling.
        helper.setText(R.id.name, item.getName());
    }
}
