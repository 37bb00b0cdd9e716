package com.valdazo.klyz.removal.im.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.mode.NearbyBean;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A nearby user in the two-column grid: photo, nickname and distance.
 */
public class NearbyBottomAdapter extends BaseQuickAdapter<NearbyBean.Objbean, BaseViewHolder> {
    public NearbyBottomAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NearbyBean.Objbean item) {
        GlideUtil.setImUserImg(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_distance, item.getDistance() == null ? "" : item.getDistance() + "km");
    }
}
