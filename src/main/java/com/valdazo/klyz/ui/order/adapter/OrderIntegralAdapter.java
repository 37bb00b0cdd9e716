/*
 * Single-choice list of points options in a dialog. The row at currentPos shows the selected icon
 * and every other row shows the unselected one. setCurrentPos stores the new index and rebinds all
 * rows, so the previous choice is cleared.
 */
package com.valdazo.klyz.ui.order.adapter;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.bean.OrderIntergralBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderIntegralAdapter extends BaseQuickAdapter<OrderIntergralBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row appears selected until setCurrentPos is called. The field is
     * public, and writing it directly does not refresh the rows.
     */
    public int currentPos = 0;

    public OrderIntegralAdapter() {
        super(R.layout.dialog_order_intergral_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderIntergralBean item) {
        if (helper.getAdapterPosition() == currentPos) {
            helper.setImageResource(R.id.ivSelect, R.drawable.order_pay_type_select_icon);
        } else {
            helper.setImageResource(R.id.ivSelect, R.drawable.order_pay_type_select_no_icon);
        }
        helper.setText(R.id.tvName, item.getTitle())
                .setText(R.id.tvMoney, String.format(mContext.getString(R.string.price_unit), item.getMoney()))
        ;
        // The amount is shown only for options whose isUse is true. setVisible(false) makes the
        // view invisible, so its space stays reserved in the row.
        if (item.isUse()) {
            helper.setVisible(R.id.tvMoney, true);
        } else {
            helper.setVisible(R.id.tvMoney, false);
        }
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
        notifyDataSetChanged();
    }
}
