/*
 * Binds plain strings into rows, putting each into the common library's tvTitle and registering
 * tvDelete so its taps reach the host's item-child click listener.
 */
package com.valdazo.klyz.ui.circle.adapter;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CircleLocalBoxAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CircleLocalBoxAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(com.belnoto.common.R.id.tvTitle, item)
                .addOnClickListener(R.id.tvDelete);
    }
}
