/*
 * Shows home-screen search-history entries, one row per item in the supplied layout, with each
 * entry's search name written into the tvTag view.
 */
package com.valdazo.klyz.ui.search.adapter;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.qcloud.uikit.greendao.bean.SearchHomeHistoryBean;

public class SearchHomeHistoryAdapter extends BaseQuickAdapter<SearchHomeHistoryBean, BaseViewHolder> {

    public SearchHomeHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SearchHomeHistoryBean item) {
        // The empty-string prefix makes a null name display as "null" rather than passing null to
        // setText.
        baseViewHolder.setText(R.id.tvTag, "" + item.getSearchName());
    }
}
