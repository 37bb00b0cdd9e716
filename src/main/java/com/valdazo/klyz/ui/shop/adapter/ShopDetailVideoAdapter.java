/*
 * Shows video cards with a cover image, a like count and a description, one VideoInfoBean per row
 * in a fixed layout.
 */
package com.valdazo.klyz.ui.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;

import java.util.List;

public class ShopDetailVideoAdapter extends BaseQuickAdapter<VideoInfoBean, BaseViewHolder> {
    public ShopDetailVideoAdapter(List<VideoInfoBean> data) {
        super(R.layout.shop_detail_video_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, VideoInfoBean bean) {
        // Loads the video's icon URL as the cover, using the shared display options.
        Glide.with(mContext).load(bean.getIconVideoUrl()).apply(ImageLoaderUtil.displayImageOptions())
                .into((ImageView) baseViewHolder.getView(R.id.img));

        // Prefixing "" turns the like count into text, so a null count shows "null"; the
        // description is set as given.
        baseViewHolder.setText(R.id.tv_like_num, "" + bean.getLikeNum());
        baseViewHolder.setText(R.id.tv_live_name, bean.getVideoDescribe());

    }
}
