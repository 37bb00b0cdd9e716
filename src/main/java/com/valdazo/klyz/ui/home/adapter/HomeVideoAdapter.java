/*
 * Binds hot-video items into a grid of thumbnails, sizing each image view to a third of the usable
 * screen width before Glide loads the video icon URL into it. The item's like count is shown as
 * text beneath. The adapter is created with the row layout id, and BaseQuickAdapter calls convert
 * once for each visible item.
 */
package com.valdazo.klyz.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.belnoto.common.utils.ViewUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.main.bean.HomeTopHotVideoBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeVideoAdapter extends BaseQuickAdapter<HomeTopHotVideoBean.HomeTopHotVideoItemBean, BaseViewHolder>{


    public HomeVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeTopHotVideoBean.HomeTopHotVideoItemBean homeTopHotVideoItemBean) {

        ImageView ivVideoImg = holder.getView(R.id.ivVideoImg);
        ViewGroup.LayoutParams layoutParams = ivVideoImg.getLayoutParams();
        // The screen width, minus 46dp converted to pixels, is split into three equal columns; for
        // example, a 1080px screen where dip2px(46f) returns 138 gives (1080 - 138) / 3 = 314px
        // per thumbnail, with integer division dropping any remainder.
        layoutParams.width = (ScreenUtils.getAppScreenWidth() - ViewUtil.dip2px(46f)) / 3;
        ivVideoImg.setLayoutParams(layoutParams);

        Glide.with(mContext)
                .load(homeTopHotVideoItemBean.getIconVideoUrl())
                .apply(ImageLoaderUtil.displayImageOptions())
                .into(ivVideoImg);
        // Appending an empty string turns the count into text, so the number itself is displayed.
        holder.setText(R.id.tvVideoPlayNum, homeTopHotVideoItemBean.getLikeNum() + "");
    }

}
