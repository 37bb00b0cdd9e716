/*
 * Binds a row with nickname, an avatar loaded through ImageLoaderUtil with its default display
 * options, and the phone number after a fixed label, for a BaseQuickAdapter list.
 */
package com.valdazo.klyz.ui.vip.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.vip.bean.ShoperBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchNumberAdapter extends BaseQuickAdapter<ShoperBean.Objbean, BaseViewHolder> {

    public SearchNumberAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Rows are recycled, so every field is set on each call to keep an earlier item's data from
     * showing.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShoperBean.Objbean item) {
        //姓名
        holder.setText(R.id.name, item.getNickName());
        //头像
        ImageLoaderUtil.with(mContext)
                .load(item.getPhoto())
                .apply(ImageLoaderUtil.displayImageOptions())
                .into((ImageView) holder.getView(R.id.img));

        //编号
        holder.setText(R.id.number, "手机号：" + item.getPhone());

    }
}
