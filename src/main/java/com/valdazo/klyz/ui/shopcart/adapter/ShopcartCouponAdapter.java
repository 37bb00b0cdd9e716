/*
 * Shows a coupon list with two row types: type 1 is a title whose text comes from item.getData(),
 * and type 2 is a coupon card with a claim button.
 */
package com.valdazo.klyz.ui.shopcart.adapter;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.shopcart.bean.ShopcartCouponBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopcartCouponAdapter extends BaseMultiItemQuickAdapter<ShopcartCouponBean, BaseViewHolder> {

    public ShopcartCouponAdapter(List<ShopcartCouponBean> data) {
        super(data);
        addItemType(1, R.layout.shopcart_coupon_title_item);
        addItemType(2, R.layout.shopcart_coupon_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final ShopcartCouponBean item) {
        switch (item.getItemType()) {
            case 1:
                helper.setText(com.belnoto.common.R.id.tv_title, "" + item.getData());
                break;
            case 2:
                // Price, condition and expiry are fixed strings here; only the button state comes
                // from item.
                helper.setText(R.id.tv_price, "40.00");
                helper.setText(R.id.tv_conditions, "满100元可用");
                helper.setText(com.belnoto.common.R.id.tv_time, "有效期至：2020-12-12 23：33");
                // While isNotGet is true the button is enabled, unselected and offers the claim
                // action. Once claimed it is disabled, selected and shows the claimed text. Taps
                // arrive as child clicks on btn_get.
                helper.getView(R.id.btn_get).setSelected(!item.isNotGet);
                helper.setEnabled(R.id.btn_get, item.isNotGet);
                helper.setText(R.id.btn_get, item.isNotGet ? "立即领取" : "已领取");
                helper.addOnClickListener(R.id.btn_get);
                break;
        }
    }
}
