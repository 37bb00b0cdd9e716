/*
 * Binds product search results to a fixed item layout. Each row shows an image, the current price
 * and a struck-through old price, the shop name, a title prefixed with a source-type icon, a
 * discount and a commission amount. A second step uses the source type to choose which unit label,
 * discount value and sales count are shown.
 */
package com.valdazo.klyz.ui.search.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.belnoto.common.utils.ViewUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.NumberFormatUtil;
import com.valdazo.klyz.ui.taohua.bean.ResourcesProductListBean;
import com.valdazo.klyz.utils.TypeToDataUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchTaoHuaProductAdapter extends BaseQuickAdapter<ResourcesProductListBean, BaseViewHolder> {
    public SearchTaoHuaProductAdapter() {
        // The layout is fixed here, so callers pass no resource id, unlike the other adapters in
        // this package.
        super(R.layout.search_taohua_product_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ResourcesProductListBean item) {
        ImageLoaderUtil.with(mContext).load(item.getImageUrl()).apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) baseViewHolder.getView(R.id.iv_product));
        baseViewHolder.setText(R.id.tvCurrentPrice, new SpanUtils().append(mContext.getString(R.string.productPrice)).
                setFontSize(12,true).append(item.getLowestCouponPrice()).setFontSize(15,true).create());
        baseViewHolder.setText(R.id.tvOldPrice, new SpanUtils().append("¥").setFontSize(12,true).append(item.getPrice()).setFontSize(15,true).setStrikethrough().create()).
                setText(R.id.tvShopName, "" + item.getShopName())
                .setText(R.id.tv_title, new SpanUtils().appendImage(TypeToDataUtil.getDrawableBySourceType(item.getSourceType())).appendSpace(ViewUtil.dip2px(5)).append(item.getGoodsName()).create())
                .setText(R.id.tvDiscount, item.getDiscount())
                .setText(R.id.tvCommissionPrice, String.format(mContext.getString(R.string.yuan),item.getCommissionPrice()));

        // In this library's BaseViewHolder, setGone(id, true) makes the view visible and false
        // sets it to GONE, so source type 3 hides the sales count.
        if (item.getSourceType() == 3){
            if (item.getHasDiscountUnit()){
                // For source type 3 with a discount unit, tvDiscount is overwritten with the
                // discount unit value that was set a few steps earlier.
                baseViewHolder.setGone(R.id.layoutUnit,true).setText(R.id.tvUnit,"折").setText(R.id.tvDiscount,"" + item.getDiscountUnit());
            }else{
                baseViewHolder.setGone(R.id.layoutUnit, false);
            }
            baseViewHolder.setGone(R.id.tvSaleNum, false);
        }else{
            // All other source types show the unit layout with the other unit text, put
            // getDiscount back into tvDiscount, and show a formatted sales count.
            baseViewHolder.setGone(R.id.tvSaleNum, true);
            baseViewHolder.setGone(R.id.layoutUnit, true).setText(R.id.tvUnit,"券").setText(R.id.tvDiscount,"" + item.getDiscount())
                    .setText(R.id.tvSaleNum, String.format(mContext.getString(R.string.payOrderNum), NumberFormatUtil.getFormatStrTwo(item.getSalesCount())));
        }
    }


}
