/*
 * Binds one coupon row: the title goes to the money field, an info line is built from the coupon
 * type, and invalid coupons are dimmed.
 */
package com.valdazo.klyz.ui.product.adapter;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ViewUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.GetCouponListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GetCouponAdapter extends BaseQuickAdapter<GetCouponListBean, BaseViewHolder> {

    public GetCouponAdapter() {
        super(R.layout.dialog_product_coupon_get_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetCouponListBean item) {
        // Both alpha branches are needed because rows are recycled; without the reset, a valid
        // coupon could keep half transparency from an earlier row.
        if (item.isHasInvalid()) {
            helper.itemView.setAlpha(0.5f);
        } else {
            helper.itemView.setAlpha(1.0f);
        }
        SpanUtils spanUtils = new SpanUtils();
        // The type is compared as text, so any value that prints as 0 matches; type 0 shows the
        // label, a 16dp gap and the full amount.
        if ("0".equals(item.getType() + "")) {
            helper.setText(R.id.tvCouponMoney, item.getTitle());
            spanUtils.append("优惠券")
                    .appendSpace(ViewUtil.dip2px(16f))
                    .append(item.getFullMoney());
        } else if ("1".equals(item.getType() + "")) {
            helper.setText(R.id.tvCouponMoney, item.getTitle());
            spanUtils.append("优惠券")
                    .appendSpace(ViewUtil.dip2px(16f));
            spanUtils.append("无门槛使用");
        } else {
            // Any type other than 0 or 1 shows only the full amount.
            helper.setText(R.id.tvCouponMoney, item.getTitle());
            spanUtils.append(item.getFullMoney());
        }
        helper.setText(R.id.tvCouponInfo, spanUtils.create());
    }
}
