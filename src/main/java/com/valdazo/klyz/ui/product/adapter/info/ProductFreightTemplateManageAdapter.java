/*
 * Lists freight templates with their name and the names of their selected areas. Edit and delete
 * clicks are reported through the adapter's child-click callback.
 */
package com.valdazo.klyz.ui.product.adapter.info;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.info.ProductAddTmplBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductFreightTemplateManageAdapter extends BaseQuickAdapter<ProductAddTmplBean, BaseViewHolder> {
    public ProductFreightTemplateManageAdapter(List<ProductAddTmplBean> data) {
        super(R.layout.product_freight_template_manage_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductAddTmplBean item) {
        helper.addOnClickListener(R.id.iv_edit, R.id.iv_delete);
        helper.setText(com.belnoto.common.R.id.tv_title, item.getTmplName());
        StringBuffer sb = new StringBuffer();
        // Joins the area names with "、", e.g. areas A, B, C give "A、B、C". An empty area list gives
        // an empty string, and a null list would throw.
        for (ProductAddTmplBean.AreaSelectBeanListBean bean : item.getAreaSelectBeanList()) {
            if (sb.length() > 0)
                sb.append("、");
            sb.append(bean.getAreaName() + "");
        }
        helper.setText(R.id.tv_area, sb.toString());
    }
}
