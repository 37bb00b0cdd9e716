/*
 * Fills product rows with an image, a name, a coupon price, a struck-through original price and a
 * commission. A badge and a payer count are then shown or hidden by the item's source type. Image
 * loading goes through ImageLoaderUtil with its shared display options.
 */
package com.valdazo.klyz.ui.product.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.NumberFormatUtil;
import com.valdazo.klyz.ui.taohua.bean.ResourcesProductListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 商品列表适配器
 */
public class ProductTaoKeAdapter extends BaseQuickAdapter<ResourcesProductListBean, BaseViewHolder> {

    public ProductTaoKeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ResourcesProductListBean bean) {
        ImageLoaderUtil.with(mContext)
            .load(bean.getImageUrl())
            .apply(ImageLoaderUtil.displayImageOptions())
            .into((ImageView) helper.getView(R.id.ivProductImg));

        // The "" + prefixes turn a null name or commission into the text "null" instead of
        // failing.
        helper.setText(R.id.tvProductName, "" + bean.getGoodsName())
            .setText(R.id.tvCurrentPrice, new SpanUtils()
                .append("¥").setFontSize(12, true)
                .append(bean.getLowestCouponPrice()).setFontSize(15, true)
                .create())
            .setText(R.id.tvProductOldPrice, new SpanUtils()
                .append(String.format("¥%s", bean.getPrice())).setFontSize(11, true)
                .setStrikethrough()
                .create())
            .setText(R.id.tvCommissionPrice, "" + bean.getCommissionPrice());
        // Source type 3 uses a discount badge labelled "折", shown only when hasDiscountUnit is
        // true, and always hides the payer count.
        if (bean.getSourceType() == 3) {
            if (bean.getHasDiscountUnit()) {
                helper.setGone(R.id.layoutUnit, true)
                    .setText(R.id.tvUnit, "折")
                    .setText(R.id.tvDiscount, "" + bean.getDiscountUnit());
            } else {
                helper.setGone(R.id.layoutUnit, false);
            }
            helper.setGone(R.id.tvPayNum, false);
        } else {
            helper.setGone(R.id.tvPayNum, true);
            // Every other source type shows a coupon badge labelled "券" with the discount, plus
            // the sales count as "N人付款", with N formatted by NumberFormatUtil.getFormatStrTwo.
            helper.setGone(R.id.layoutUnit, true)
                .setText(R.id.tvUnit, "券")
                .setText(R.id.tvDiscount, "" + bean.getDiscount())
                .setText(R.id.tvPayNum, String.format("%s人付款", NumberFormatUtil.getFormatStrTwo(bean.getSalesCount())));
        }
    }
}
