/*
 * Binds the price editor list, which has a header row with no bound data and one row per price
 * entry. Each entry row creates a ProductAddPriceLayout once per view holder and stores it as the
 * tag of the title view. Later binds reuse that stored object and just pass it the new bean.
 * Clicks on the row's delete icon are forwarded through the adapter's child-click callback.
 */
package com.valdazo.klyz.ui.product.adapter.info;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.info.ProductAddPriceBean;
import com.valdazo.klyz.ui.product.view.info.ProductAddPriceLayout;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ProductAddPriceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ProductAddPriceAdapter(List<MultiItemEntity> data) {
        super(data);
        // 页面布局对应的数据类型
        addItemType(STYLE_HEAD, R.layout.product_add_price_head_message_layout);
        addItemType(STYLE_ITEM, R.layout.product_add_price_layout);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final MultiItemEntity item) {
        switch (item.getItemType()) {
            case STYLE_HEAD:
                break;
            case STYLE_ITEM:
                ProductAddPriceLayout el;
                // 设置数据
                if (helper.getView(R.id.tv_specification_title).getTag() == null) {
                    el = new ProductAddPriceLayout(mContext, helper.itemView);
                    helper.setTag(R.id.tv_specification_title, el);
                } else {
                    el = (ProductAddPriceLayout) helper.getView(R.id.tv_specification_title).getTag();
                }
                // The cast assumes every STYLE_ITEM entry is a ProductAddPriceBean.
                el.setData((ProductAddPriceBean) item);
                // 添加删除点击
                helper.addOnClickListener(R.id.iv_del);
                break;
        }
    }

    /**
     * These must match the values the data items return from getItemType, or a row gets no layout.
     */
    public final static int STYLE_HEAD = 1;
    public final static int STYLE_ITEM = 2;
}
