/*
 * Binds inventory edit rows for a list of price beans. Each view holder gets one
 * ProductEditInventoryLayout, created on its first bind and kept as the tag of the title view.
 * Later binds reuse it and pass in the new bean. The delete icon's clicks go to the adapter's
 * child-click callback.
 */
package com.valdazo.klyz.ui.product.adapter.info;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.info.ProductAddPriceBean;
import com.valdazo.klyz.ui.product.view.info.ProductEditInventoryLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductEditInventoryAdapter extends BaseQuickAdapter<ProductAddPriceBean, BaseViewHolder> {
    public ProductEditInventoryAdapter(List<ProductAddPriceBean> data) {
        super(R.layout.product_edit_inventory_layout, data);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, ProductAddPriceBean item) {
        ProductEditInventoryLayout el;
        // 设置数据
        if (helper.getView(R.id.tv_specification_title).getTag() == null) {
            el = new ProductEditInventoryLayout(mContext, helper.itemView);
            helper.setTag(R.id.tv_specification_title, el);
        } else {
            el = (ProductEditInventoryLayout) helper.getView(R.id.tv_specification_title).getTag();
        }
        el.setData(item);
        // 添加删除点击
        helper.addOnClickListener(R.id.iv_del);
    }
}
