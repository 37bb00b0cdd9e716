/*
 * Shows the coupons an order can use, as a selectable list in a dialog. Each row shows the coupon
 * name, its formatted amount and a fixed spend-threshold line. Only the row whose position equals
 * currentPos gets the selected icon, and setCurrentPos changes the selection by rebinding every
 * row.
 */
package com.valdazo.klyz.ui.order.adapter;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.bean.OrderSelectConponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 选择优惠券
 */
public class OrderSelectConponAdapter extends BaseQuickAdapter<OrderSelectConponBean, BaseViewHolder> {

    /**
     * Index of the selected row. It starts at 0, so the first coupon is selected until
     * setCurrentPos is called.
     */
    public int currentPos = 0;

    public OrderSelectConponAdapter() {
        super(R.layout.dialog_order_coupon_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder bh, OrderSelectConponBean item) {
        // Binding also writes the check flag back into the bean, so only beans whose rows have
        // been bound reflect the current selection.
        if (bh.getAdapterPosition() == currentPos) {
            bh.setImageResource(R.id.ivSelect, R.drawable.order_pay_type_select_icon);
            item.setCheck(true);
        } else {
            bh.setImageResource(R.id.ivSelect, R.drawable.order_pay_type_select_no_icon);
            item.setCheck(false);
        }

        bh.setText(R.id.tvDiscountName, "" + item.getDiscountName())
                .setText(R.id.tvCouponMoney, String.format(mContext.getString(R.string.discount_money_info), item.getCouponMoney()))
                .setText(R.id.tvFullMoney, "满400可用");
    }

    public void setCurrentPos(int pos) {
        this.currentPos = pos;
        notifyDataSetChanged();
    }

    public int getCurrentPos() {
        return this.currentPos;
    }
}
