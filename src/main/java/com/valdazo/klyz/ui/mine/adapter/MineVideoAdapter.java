/*
 * Binds each video item to a row that shows only its cover image, loaded by Glide from the item's
 * photo value.
 */
package com.valdazo.klyz.ui.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.bean.MineVideoBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MineVideoAdapter extends BaseQuickAdapter<MineVideoBean, BaseViewHolder> {
    public MineVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MineVideoBean item) {
        // Glide loads the photo asynchronously into the recycled cover view, replacing any image a
        // previous bind requested.
        Glide.with(mContext).load(item.getPhoto()).into((ImageView) helper.getView(R.id.ivCoverImg));
    }
}
