/*
 * Shows one shipper per row by writing its name into the row's text view. The grouped outer
 * adapter creates one of these for each group and handles the taps.
 */
package com.valdazo.klyz.ui.order.adapter;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.bean.SellerExpressListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SellerSelectExpressItemAdapter extends BaseQuickAdapter<SellerExpressListBean.ShipperVOSBean, BaseViewHolder> {

    public SellerSelectExpressItemAdapter() {
        super(R.layout.order_seller_select_express_item_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SellerExpressListBean.ShipperVOSBean item) {

        // Concatenating with an empty string shows "null" for a missing name.
        helper.setText(R.id.tvName, "" + item.getShipperName());

    }
}
