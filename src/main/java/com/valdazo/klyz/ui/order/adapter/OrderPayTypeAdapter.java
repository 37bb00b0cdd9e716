/*
 * Single-choice list of payment methods. Each row shows the title string resource and the icon
 * taken from the item's pay type, and the row at currentPos shows the selected icon. setCurrentPos
 * stores the new index and rebinds every row, and getCurrentPos lets the host read which method is
 * chosen.
 */
package com.valdazo.klyz.ui.order.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.bean.OrderConfirmPayBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderPayTypeAdapter extends BaseQuickAdapter<OrderConfirmPayBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first payment method is shown as selected until setCurrentPos is
     * called.
     */
    private int currentPos;

    public OrderPayTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderConfirmPayBean item) {
        // getTitle returns a string resource id, which is resolved here through the context.
        helper.setText(R.id.tvPayTypeName, mContext.getString(item.getPayType().getTitle()));
        ImageLoaderUtil.with(mContext)
                .load(item.getPayType().getIcon())
                .into((ImageView) helper.getView(R.id.ivPayTypeIcon));

        if (helper.getAdapterPosition() == currentPos) {
            helper.setImageResource(R.id.ivSelect, R.drawable.order_pay_type_select_icon);
        } else {
            helper.setImageResource(R.id.ivSelect, R.drawable.order_pay_type_select_no_icon);
        }
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
        // A full refresh is used because both the previously selected row and the newly selected
        // row must change their icons.
        notifyDataSetChanged();
    }

    public int getCurrentPos() {
        return currentPos;
    }
}
