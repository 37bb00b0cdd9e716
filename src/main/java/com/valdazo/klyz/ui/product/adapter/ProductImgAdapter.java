/*
 * Shows share images with a select mark, marking only the row whose position equals currentPos.
 */
package com.valdazo.klyz.ui.product.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the marked image; the first row is marked until setCurrentPos is called.
     */
    private int currentPos = 0;

    public ProductImgAdapter() {
        super(R.layout.product_create_share_image_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.ivProductImg));
        if (currentPos == helper.getAdapterPosition()) {
            helper.setImageResource(R.id.ivSelect, R.drawable.product_create_share_select_icon);
        } else {
            helper.setImageResource(R.id.ivSelect, R.drawable.product_create_share_no_select_icon);
        }
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
        // Rebinds every row, because both the old and the new marked rows need their icon changed.
        notifyDataSetChanged();
    }
}
