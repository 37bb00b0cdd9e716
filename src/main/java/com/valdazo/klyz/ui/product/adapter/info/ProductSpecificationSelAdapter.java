/*
 * Shows one group's specification values as chips, with an optional add chip that uses its own
 * layout. Value chips show their name and a selection background; the add chip has nothing to
 * bind.
 */
package com.valdazo.klyz.ui.product.adapter.info;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.info.ProductSpecificationGroupBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductSpecificationSelAdapter extends BaseMultiItemQuickAdapter<ProductSpecificationGroupBean.ProductSpecificationBean, BaseViewHolder> {
    public ProductSpecificationSelAdapter(List<ProductSpecificationGroupBean.ProductSpecificationBean> data) {
        super(data);
        // 页面布局对应的数据类型
        addItemType(STYLE_ADD, R.layout.product_specification_sel_add_item);
        addItemType(STYLE_ITEM, R.layout.product_specification_sel_item);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final ProductSpecificationGroupBean.ProductSpecificationBean item) {
        // Which layout is used is decided by each bean's getItemType. That method must return one
        // of the two constants below.
        switch (item.getItemType()) {
            case STYLE_ADD:
                break;
            case STYLE_ITEM:
                // The background view is visible only while the value is marked as selected.
                helper.setVisible(R.id.v_bg, item.isSel());
                helper.setText(com.belnoto.common.R.id.tv_title, item.getSpecParamName() + "");
                break;
        }
    }

    public final static int STYLE_ADD = 1;
    public final static int STYLE_ITEM = 2;
}
