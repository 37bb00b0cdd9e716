/*
 * Binds price edit rows for a list of price beans. Each view holder keeps one
 * ProductEditPriceLayout in the title view's tag, building it on the first bind and reusing it
 * afterwards. Clicks on the delete icon are reported through the adapter's child-click callback.
 */
package com.valdazo.klyz.ui.product.adapter.info;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.info.ProductAddPriceBean;
import com.valdazo.klyz.ui.product.view.info.ProductEditPriceLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductEditPriceAdapter extends BaseQuickAdapter<ProductAddPriceBean, BaseViewHolder> {
    public ProductEditPriceAdapter(List<ProductAddPriceBean> data) {
        super(R.layout.product_edit_price_layout, data);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, ProductAddPriceBean item) {
        ProductEditPriceLayout el;
        // 设置数据
        if (helper.getView(R.id.tv_specification_title).getTag() == null) {
            el = new ProductEditPriceLayout(mContext, helper.itemView);
            helper.setTag(R.id.tv_specification_title, el);
        } else {
            el = (ProductEditPriceLayout) helper.getView(R.id.tv_specification_title).getTag();
        }
        el.setData(item);
        // 添加删除点击
        helper.addOnClickListener(R.id.iv_del);
    }
}
