package com.valdazo.klyz.ui.search.adapter;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.search.bean.SearchTaohuaKeyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchTaoHuaHotAdapter extends BaseQuickAdapter<SearchTaohuaKeyBean, BaseViewHolder> {

    public SearchTaoHuaHotAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SearchTaohuaKeyBean item) {
        baseViewHolder.setText(R.id.tvTag, "" + item.getKeyword());
    }
}
