/*
 * Lists an order's detail entries as title and content rows. Each title gets a colon and two
 * spaces appended, and the copy button is visible only for entries whose isHasCopy is true. Taps
 * on that button reach the host through the child-click listener.
 */
package com.valdazo.klyz.ui.order.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.bean.OrderDetailsInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderInfoAdapter extends BaseQuickAdapter<OrderDetailsInfoBean, BaseViewHolder> {


    public OrderInfoAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderDetailsInfoBean item) {
        // Because the content is concatenated onto an empty string, a null content is shown as the
        // text null.
        helper.setText(com.belnoto.common.R.id.tvTitle,item.getTitle()+":  ")
                .setVisible(R.id.tvCopy,item.isHasCopy())
                .setText(R.id.tvDes,""+item.getContent())
                .addOnClickListener(R.id.tvCopy);
    }
}
