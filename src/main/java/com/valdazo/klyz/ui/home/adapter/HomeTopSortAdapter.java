/*
 * Lists HomeTopSortRecommendBean labels as plain text in main_product_type_item, writing one
 * tv_type_name per row and binding nothing else.
 */
package com.valdazo.klyz.ui.home.adapter;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.main.bean.HomeTopSortRecommendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeTopSortAdapter extends BaseQuickAdapter<HomeTopSortRecommendBean, BaseViewHolder> {
    public HomeTopSortAdapter() {
        super(R.layout.main_product_type_item);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeTopSortRecommendBean item) {
        // Prefixing with an empty string turns a null label into the text "null".
        helper.setText(R.id.tv_type_name,""+item.getLabel());
    }
}
