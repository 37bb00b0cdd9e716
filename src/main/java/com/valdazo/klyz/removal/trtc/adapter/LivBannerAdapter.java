/*
 * Feeds advertisement images to a banner, where the base adapter holds the data list. Each page
 * inflates a layout with one image view and loads the item's icon URL into it, with a default
 * background as placeholder. setNewData swaps the list contents in place and redraws every page.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.bean.AdvInfoBean;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class LivBannerAdapter extends BannerAdapter<AdvInfoBean.ObjBean, LivBannerAdapter.BannerViewHolder> {
    private Context mContext;

    public LivBannerAdapter(Context mContext, List<AdvInfoBean.ObjBean> mDatas) {
        super(mDatas);
        this.mContext = mContext;
    }

    @Override
    public void onBindView(BannerViewHolder holder, AdvInfoBean.ObjBean data, int position, int size) {
        //图片
        GlideUtil.setImgUrl(mContext,data.getAdveIcon(),R.mipmap.default_bg,holder.ivLbiImage);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.layout_banner_item);
        return new BannerViewHolder(view);
    }

    /**
     * 替换数据并刷新
     */
    public void setNewData(List<AdvInfoBean.ObjBean> modelList) {
        // Because the list is cleared first, passing the adapter's own list empties it for good. A
        // null list throws on addAll after the old data is already gone.
        this.mDatas.clear();
        this.mDatas.addAll(modelList);
        notifyDataSetChanged();
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_lbi_image)
        ImageView ivLbiImage;
         public BannerViewHolder(View view) {
            super(view);
             // Fills ivLbiImage so onBindView can load into it.
             ButterKnife.bind(this,view);
        }
    }
}
