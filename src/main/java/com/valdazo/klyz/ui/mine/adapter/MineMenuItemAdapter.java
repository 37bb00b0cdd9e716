/*
 * Binds menu items into rows showing a title and an icon loaded by Glide from the item's icon
 * value.
 */
package com.valdazo.klyz.ui.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.R;
import com.valdazo.klyz.ui.mine.bean.MineMenuBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MineMenuItemAdapter extends BaseQuickAdapter<MineMenuBean.MineMenuItemBean, BaseViewHolder> {
    public MineMenuItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MineMenuBean.MineMenuItemBean item) {
        // This R is the one imported from the common module, so tvTitle must exist in that
        // module's resources.
        helper.setText(R.id.tvTitle, item.getTitle());

        // The icon id is taken from the app module's R, named in full because the imported R
        // belongs to the common module.
        Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(com.valdazo.klyz.R.id.ivIcon));

    }
}
