/*
 * Binds one product of a shop group on the order confirmation screen. OrderConfirmAdapter creates
 * one of these adapters per group row and gives it that group's product list. Each row shows the
 * image, title, price through price_unit, spec, and the purchase count with an x in front.
 */
package com.valdazo.klyz.ui.order.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.bean.OrderConfirmBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderProductItemAdapter extends BaseQuickAdapter<OrderConfirmBean.ListBean.ProPreOrderVOSBean, BaseViewHolder> {

    public OrderProductItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderConfirmBean.ListBean.ProPreOrderVOSBean item) {
        ImageLoaderUtil.with(mContext)
                .load(item.getImgUrl())
                .apply(ImageLoaderUtil.displayImageOptions())
                .into((ImageView) helper.getView(R.id.ivProductImg));
        // Concatenating onto an empty string shows a null title as the text null, and makes the
        // price and count strings before formatting; a count of 3 is shown as x3.
        helper.setText(R.id.tvProductName, "" + item.getGoodsTitle())
                .setText(R.id.tvProductPrice, String.format(mContext.getString(R.string.price_unit), "" + item.getProPrice()))
                .setText(R.id.tvFormat, String.format("规格: %s", item.getSpec()))
                .setText(R.id.tvProductNum, String.format("x%s", "" + item.getPayNumber()))
        ;
    }
}
