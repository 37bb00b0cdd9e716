/*
 * Shows each string in the data list as the text of a single label in its row, with no other
 * processing.
 */
package com.valdazo.klyz.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MoneyDetailedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MoneyDetailedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Null or empty strings are passed to the label unchanged.
        helper.setText(R.id.name, item);
    }

}
