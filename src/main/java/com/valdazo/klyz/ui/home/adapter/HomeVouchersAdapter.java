/*
 * Binds ClassBean items into rows with a Glide-loaded icon and a title, using the row layout id
 * passed to the constructor.
 */
package com.valdazo.klyz.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.module.ClassBean;
import com.valdazo.klyz.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeVouchersAdapter extends BaseQuickAdapter<ClassBean, BaseViewHolder> {
    public HomeVouchersAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ClassBean item) {
        Glide.with(mContext)
                .load(item.getIcon())
                .into((ImageView)holder.getView(R.id.ivIcon));
        // The title view id comes from the common module's resource class, so the item layout must
        // contain a view with that id.
        holder.setText(com.belnoto.common.R.id.tvTitle,  item.getTitle()+"");
    }
}
