/*
 * Shows hot search keys as tags, one row per item in the supplied layout, with each key's hot
 * search name written into the tvTag view.
 */
package com.valdazo.klyz.ui.search.adapter;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.search.bean.SearchHomeHotKeyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchHomeHotAdapter extends BaseQuickAdapter<SearchHomeHotKeyBean, BaseViewHolder> {

    public SearchHomeHotAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SearchHomeHotKeyBean item) {
        // A null hot search name ends up as the text "null" because of the empty-string
        // concatenation.
        baseViewHolder.setText(R.id.tvTag, "" + item.getHotSearchName());
    }
}
