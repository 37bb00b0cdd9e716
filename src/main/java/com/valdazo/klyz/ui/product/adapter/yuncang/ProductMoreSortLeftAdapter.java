/*
 * Shows the left-hand category list and marks one row, the checked position, with a button-shaped
 * background and its own text color. Every other row gets a transparent background.
 */
package com.valdazo.klyz.ui.product.adapter.yuncang;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *
 * 商品更多分类  左侧列表
 *
 */
public class ProductMoreSortLeftAdapter extends BaseQuickAdapter<GoodsTypeBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until setCheckedPosition is called.
     */
    private int checkedPosition;
    private String type = "0";

    public ProductMoreSortLeftAdapter(String type) {
        super(R.layout.product_more_sort_left_item);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTypeBean item) {
        TextView textView = helper.getView(R.id.tvSort);
        if ("0".equals(type)) {
            textView.setText(item.getTypeName() + "");
        } else {
            textView.setText(item.getTypeName() + "");
        }
        // Both branches restyle the row, because rows are recycled and would otherwise keep a
        // stale highlight.
        if (helper.getAdapterPosition() == checkedPosition) {
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.product_sort_left_btn_shape_bg));
            textView.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        } else {
            textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            textView.setTextColor(mContext.getResources().getColor(R.color.color_363636));
        }
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // Redraws every row so that both the old and the new checked row update.
        notifyDataSetChanged();
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }
}
