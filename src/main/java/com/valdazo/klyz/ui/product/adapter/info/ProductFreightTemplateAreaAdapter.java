/*
 * Shows selectable area chips, where the background view is visible only for areas marked as
 * selected.
 */
package com.valdazo.klyz.ui.product.adapter.info;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.address.bean.AreaBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductFreightTemplateAreaAdapter extends BaseQuickAdapter<AreaBean.ObjBean, BaseViewHolder> {
    public ProductFreightTemplateAreaAdapter(List<AreaBean.ObjBean> data) {
        super(R.layout.product_specification_sel_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AreaBean.ObjBean item) {
        helper.setVisible(R.id.v_bg, item.isSel());
        // Appending "" turns a null name into the text "null" instead of passing null to setText.
        helper.setText(com.belnoto.common.R.id.tv_title, item.getName() + "");
    }
}
