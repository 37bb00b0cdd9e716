/*
 * Lists shop products with name, current price, crossed-out original price, sales count and cover,
 * and can mark one row as selected. selPos holds that row's adapter position. isSel, set at
 * construction, is passed to setGone for the selection icon.
 */
package com.valdazo.klyz.ui.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belnoto.common.utils.ArithBaseUtils;
import com.belnoto.common.utils.ImageLoaderUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.ProductManageBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopInfoDetailProductListAdapter extends BaseQuickAdapter<ProductManageBean, BaseViewHolder> {
    /**
     * Only stores the index; rows show the change after they are rebound, for example after
     * notifyDataSetChanged.
     */
    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    public int getSelPos() {
        return selPos;
    }

    /**
     * -1 means no row is selected, since no adapter position equals it.
     */
    private int selPos = -1;

    public ShopInfoDetailProductListAdapter(List<ProductManageBean> data) {
        this(data, false);
    }

    public ShopInfoDetailProductListAdapter(List<ProductManageBean> data, boolean isSel) {
        super(R.layout.my_shop_info_product_item, data);
        this.isSel = isSel;
    }

    private boolean isSel;

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ProductManageBean item) {
        baseViewHolder.setGone(R.id.iv_select_product, isSel);
        // Example: minPrice "19.9" and minOriginalPrice "29.9" show "¥19.9" in orange, with the
        // symbol at 12sp and the amount at 15sp, and "¥ 29.9" at 10sp in grey with a
        // strikethrough.
        baseViewHolder.setText(R.id.tvProductName, "" + item.getTitle())
                .setText(R.id.tvProductPrice, new SpanUtils()
                        .append("¥").setFontSize(12, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF6322))
                        .append("" + item.getMinPrice()).setFontSize(15, true).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF6322)).create())
                .setText(R.id.tvProductOldPrice, new SpanUtils()
                        .append(String.format("¥ %s", "" + item.getMinOriginalPrice())).setFontSize(10, true)
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_C2C2C2))
                        .setStrikethrough().create());
        String salesNum = item.getSalesVolume();
        // A null or empty sales volume is shown as "0", so the payOrderNum format always gets a
        // value.
        if (salesNum == null || salesNum.length() == 0) {
            salesNum = "0";
        }
        baseViewHolder.setText(R.id.tvPayNum, String.format(mContext.getString(R.string.payOrderNum), salesNum));
        Glide.with(mContext).load(item.getCover())
                .apply(ImageLoaderUtil.displayImageOptions())
                .into((ImageView) baseViewHolder.getView(R.id.ivProductImg));
        // Compared on every bind, so after selPos changes only rebound rows update their icon.
        baseViewHolder.getView(R.id.iv_select_product).setSelected(baseViewHolder.getAdapterPosition() == selPos);
    }

    private String getPrice(String price) {
        return ArithBaseUtils.df(price);
    }
}
