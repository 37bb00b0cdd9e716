/*
 * Binds each ClassBean menu entry to one grid cell by loading its icon into ivIcon with Glide and
 * writing its title into tvTitle.
 */
package com.valdazo.klyz.ui.rebate.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.module.ClassBean;
import com.valdazo.klyz.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RebateTaoKeMenuAdapter  extends BaseQuickAdapter<ClassBean, BaseViewHolder> {
    public RebateTaoKeMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ClassBean item) {
        Glide.with(mContext).load(item.getIcon()).into(
                (ImageView) holder.getView(R.id.ivIcon));
        // tvTitle's id comes from the common module's R class, and the "" + prefix turns a null
        // title into the text "null".
        holder.setText(com.belnoto.common.R.id.tvTitle,""+item.getTitle());
    }
}
