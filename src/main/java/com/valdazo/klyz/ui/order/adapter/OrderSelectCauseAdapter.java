/*
 * Single-choice list of reasons. Each row shows the reason text, and the row at currentPos shows
 * the selected icon. currentPos starts at 0, so the first reason is preselected. setCurrentPos
 * updates the index and rebinds all rows, and getCurrentPos returns it so the host can read the
 * choice.
 */
package com.valdazo.klyz.ui.order.adapter;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.bean.OrderCauseTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderSelectCauseAdapter extends BaseQuickAdapter<OrderCauseTypeBean, BaseViewHolder> {

    private int currentPos;

    public OrderSelectCauseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderCauseTypeBean item) {
        // Concatenating onto an empty string shows a null reason as the text null.
        helper.setText(R.id.tvCauseTitle, "" + item.getContent());
        if (helper.getAdapterPosition() == currentPos) {
            helper.setImageResource(R.id.ivSelect, R.drawable.order_pay_type_select_icon);
        } else {
            helper.setImageResource(R.id.ivSelect, R.drawable.order_pay_type_select_no_icon);
        }
    }

    /**
     * Rebinding every row clears the old selection icon and sets the new one in a single pass.
     */
    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
        notifyDataSetChanged();
    }

    public int getCurrentPos() {
        return currentPos;
    }
}
