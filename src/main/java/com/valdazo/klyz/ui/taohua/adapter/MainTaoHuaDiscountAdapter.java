/*
 * A list adapter over String items with a layout supplied by the caller. convert binds nothing, so
 * each row shows the layout exactly as inflated.
 */
package com.valdazo.klyz.ui.taohua.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MainTaoHuaDiscountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MainTaoHuaDiscountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
