/*
 * Binds collected products into rows with a cover image, title, price and an optional platform
 * label. The label is chosen from the item's platform code, and the label view is hidden when the
 * code is not recognised.
 */
package com.valdazo.klyz.ui.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.bean.CollectProductBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CollectProductAdapter extends BaseQuickAdapter<CollectProductBean, BaseViewHolder> {
    public CollectProductAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CollectProductBean item) {
        // Glide loads the cover asynchronously into the recycled ImageView, using the shared
        // option set from ImageLoaderUtil.
        Glide.with(mContext).load(item.getCover()).apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) holder.getView(R.id.ivProductImg));
        // Concatenating with "" turns a null title into the text "null" instead of passing null.
        // The price is shown after a yuan sign, so presentPrice 9.9 displays as ¥9.9.
        holder.setText(R.id.tvProductName, "" + item.getTitle()).setText(R.id.tvProductPrice, String.format("¥%s", item.getPresentPrice()));
        // Codes "0" to "3" each set a fixed Chinese platform name and make the label visible.
        // Comparing via the literal's equals means a null platform falls through without throwing.
        if ("0".equals(item.getPlatform())) {
            holder.setText(R.id.tvProductType, "淘宝").setVisible(R.id.tvProductType, true);
        } else if ("1".equals(item.getPlatform())) {
            holder.setText(R.id.tvProductType, "京东").setVisible(R.id.tvProductType, true);
        } else if ("2".equals(item.getPlatform())) {
            holder.setText(R.id.tvProductType, "拼多多").setVisible(R.id.tvProductType, true);
        } else if ("3".equals(item.getPlatform())) {
            holder.setText(R.id.tvProductType, "唯品会").setVisible(R.id.tvProductType, true);
        } else {
            // Any other code, including null, hides the label. Because rows are recycled, the
            // label must be set either way so an old label does not carry over.
            holder.setVisible(R.id.tvProductType, false);
        }
    }
}
