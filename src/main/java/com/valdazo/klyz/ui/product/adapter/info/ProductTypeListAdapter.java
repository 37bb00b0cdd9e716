/*
 * Binds goods types as tabs: the title's selected state follows the bean, and the close icon shows
 * only for selected types.
 */
package com.valdazo.klyz.ui.product.adapter.info;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductTypeListAdapter extends BaseQuickAdapter<GoodsTypeBean, BaseViewHolder> {

    public ProductTypeListAdapter(List<GoodsTypeBean> list) {
        super(R.layout.product_type_item, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsTypeBean bean) {
        helper.setText(com.belnoto.common.R.id.tv_title, bean.getTypeName() + "");
        helper.getView(com.belnoto.common.R.id.tv_title).setSelected(bean.isSel());
        helper.setGone(R.id.iv_close, bean.isSel());
        // Clicks on R.id.close go to the adapter's child-click listener, not its item-click
        // listener.
        helper.addOnClickListener(R.id.close);
    }
}
