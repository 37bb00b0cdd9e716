/*
 * Fills product-management rows with a cover image, a price line that ends in the stock count, and
 * a title, and registers five child views as click targets. A state code fixed at construction
 * then picks the label on the operate button, or hides all four action buttons. Child clicks go to
 * any item-child click listener registered on the adapter.
 */
package com.valdazo.klyz.ui.product.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belnoto.common.utils.ViewUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.ProductManageBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 商品管理列表适配器
 */
public class ProductManageAdapter extends BaseQuickAdapter<ProductManageBean, BaseViewHolder> {
    /**
     * Set only by the String constructor. The int constructor leaves it empty, which falls to the
     * default branch and hides every action button.
     */
    private String stateType = "";

    public ProductManageAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ProductManageAdapter(String state) {
        this(R.layout.product_manage_item);
        stateType = state;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductManageBean bean) {
        Glide.with(mContext)
            .load(bean.getCover())
            .into((ImageView) helper.getView(R.id.ivProductImg));

        // Builds one spannable: "¥" at 12sp, the minimum price at 15sp ("0" when null), a space
        // sized by ViewUtil.dip2px(12.0F), then the stock text at 10sp in grey. A price of "19.9"
        // with stock 50 gives "¥19.9", the gap, then "库存50".
        helper.setText(R.id.tvProductPrice, new SpanUtils()
            .append("¥").setFontSize(12, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF476E))
            .append(bean.getMinPrice() == null ? "0" : bean.getMinPrice()).setFontSize(15, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF476E))
            .appendSpace(ViewUtil.dip2px(12.0F))
            .append(String.format("库存%s", bean.getTotalInventoryNum())).setFontSize(10, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_C2C2C2))
            .create())
            .setText(R.id.tvProductName, bean.getTitle())
            .addOnClickListener(R.id.clProduct, R.id.tvEditPrice, R.id.tvEditInventory, R.id.tvEdit, R.id.tvOperate);

        // All four buttons are made visible first because rows are recycled. After this, the
        // switch only sets a label or hides the buttons.
        helper.setGone(R.id.tvEditPrice, true)
            .setGone(R.id.tvEditInventory, true)
            .setGone(R.id.tvEdit, true)
            .setGone(R.id.tvOperate, true);
        // States "1" and "2" share one operate label and "3" gets the other, with all four buttons
        // left visible. Any other code, including the empty default, hides all four.
        switch (stateType) {
            case "1":
            case "2":
                helper.setText(R.id.tvOperate, "下架商品");
                break;
            case "3":
                helper.setText(R.id.tvOperate, "上架商品");
                break;
            default:
                helper.setGone(R.id.tvEditPrice, false)
                    .setGone(R.id.tvEditInventory, false)
                    .setGone(R.id.tvEdit, false)
                    .setGone(R.id.tvOperate, false);
                break;
        }
    }
}
