/*
 * Binds one spec value as a tag chip, with the selected background and text colour when its check
 * flag is set and the plain ones otherwise. It has no click handling of its own: the row adapter
 * that owns it attaches the listener and flips the flags.
 */
package com.valdazo.klyz.ui.product.adapter.yuncang;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductYunCangFortmatBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductYunCangSelectFormatItemAdapter extends BaseQuickAdapter<ProductYunCangFortmatBean.SpecParamsBean, BaseViewHolder> {

    public ProductYunCangSelectFormatItemAdapter() {
        super(R.layout.dialog_product_select_format_label_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductYunCangFortmatBean.SpecParamsBean item) {
        if (item.isCheck()) {
            helper.setBackgroundRes(R.id.tvTag, R.drawable.product_format_item_select_shape_bg)
                    .setTextColor(R.id.tvTag, ContextCompat.getColor(mContext, R.color.color_FF420F));

        } else {
            helper.setBackgroundRes(R.id.tvTag, R.drawable.product_format_item_select_no_shape_bg)
                    .setTextColor(R.id.tvTag, ContextCompat.getColor(mContext, R.color.color_979797));
        }
        // Prefixing an empty string turns a null name into the text "null" instead of passing null
        // to setText.
        helper.setText(R.id.tvTag, "" + item.getSpecParamName());
    }
}
