/*
 * Binds plain label strings, setting each one as the text of tvLabel with no formatting.
 */
package com.valdazo.klyz.ui.product.adapter.yuncang;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *
 * 标签列表 item
 *
 */
public class ProductYunCangLebelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProductYunCangLebelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tvLabel, item);
    }
}
