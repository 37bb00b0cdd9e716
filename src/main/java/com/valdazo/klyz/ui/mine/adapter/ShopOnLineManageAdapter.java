/*
 * Binds each ClassBean to a grid or list cell that shows only an icon. The cell's size is
 * recalculated on every bind from the screen context and a fixed 100:78 input pair before Glide
 * loads the icon.
 */
package com.valdazo.klyz.ui.mine.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.module.ClassBean;
import com.belnoto.common.utils.AppFileUtil;
import com.belnoto.common.utils.ViewUtil;
import com.valdazo.klyz.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 类名：ShopOnLineManageAdapter
 * 描述：在线管理
 */
public class ShopOnLineManageAdapter extends BaseQuickAdapter<ClassBean, BaseViewHolder> {

    /**
     * The row layout is fixed here, so callers only supply data.
     */
    public ShopOnLineManageAdapter() {
        super(R.layout.shop_on_line_manage_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClassBean bean) {

        ImageView view = helper.getView(R.id.ivIcon);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // The width comes from AppFileUtil.getPhotoW, given the context, 60dp converted to pixels,
        // and 4.
        layoutParams.width = AppFileUtil.getPhotoW(mContext, ViewUtil.dip2px(60f),4);
        // The height is derived from the width just assigned, so this line must run after the
        // width line.
        layoutParams.height = AppFileUtil.getPhotoH(100f,78f,layoutParams.width);
        view.setLayoutParams(layoutParams);

        // Glide receives the icon as an Integer model, which it treats as a resource id rather
        // than a URL.
        Glide.with(mContext).load(Integer.valueOf(bean.getIcon())).into((ImageView) helper.getView(R.id.ivIcon));
    }
}
