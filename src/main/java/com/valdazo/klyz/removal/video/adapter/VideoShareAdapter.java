/*
 * Supplies ShareItemViewBean items to a RecyclerView through BaseQuickAdapter, which inflates
 * every row from the layout resource id given to the constructor and calls convert for each row it
 * binds.
 */
package com.valdazo.klyz.removal.video.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdazo.klyz.ui.product.bean.ShareItemViewBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoShareAdapter extends BaseQuickAdapter<ShareItemViewBean, BaseViewHolder> {
    public VideoShareAdapter(int layoutResId, @Nullable List<ShareItemViewBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShareItemViewBean item) {

    }
}
