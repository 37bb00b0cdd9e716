/*
 * Lists goods for picking. Each row has a cover, a title, a current price in two font sizes, a
 * struck-through maximum price, and a check box whose look follows the item's check flag. The row
 * layout comes from the caller.
 */
package com.valdazo.klyz.ui.pomeloring.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.pomeloring.GoodsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class YunGoodsAdapter extends BaseQuickAdapter<GoodsBean.Objbean, BaseViewHolder> {
    public YunGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsBean.Objbean item) {
        ImageLoaderUtil.with(mContext)
                .load(item.getCover())
                .apply(ImageLoaderUtil.displayImageOptions())
                .into((ImageView) helper.getView(R.id.ivProductImg));

        // The current price splits the currency sign (12) from the amount (15) so that the amount
        // stands out; the maximum price is drawn smaller and struck through.
        helper.setText(R.id.tvProductName, item.getTitle() + "")
                .setText(R.id.tvCurrentPrice, new SpanUtils()
                        .append("¥").setFontSize(12, true)
                        .append(item.getMinPrice()).setFontSize(15, true)
                        .create())
                .setText(R.id.tvProductOldPrice, new SpanUtils().
                        append(String.format("¥%s", item.getMaxPrice())).setFontSize(11, true)
                        .setStrikethrough()
                        .create());

        TextView ischeck = helper.getView(R.id.ischeck);
        // Set on every bind so that a recycled row always shows the box.
        ischeck.setVisibility(View.VISIBLE);
        // Zero means unchecked; every other value draws the selected box.
        if(item.getIscheck()==0){
            ischeck.setBackground(mContext.getResources().getDrawable(R.drawable.check_box_unselected));
        }else {
            ischeck.setBackground(mContext.getResources().getDrawable(R.drawable.check_box_selected));
        }
    }
}
