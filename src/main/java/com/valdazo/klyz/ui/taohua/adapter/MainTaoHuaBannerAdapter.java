/*
 * Feeds a banner with GetTaoHuaHomeBean.ElementsBean pages. onCreateHolder inflates
 * base_banner_item, and the holder keeps a view binding of it. onBindView loads each element's
 * image with Glide and the shared display options into that binding's image view. setNewData
 * replaces the page list and redraws.
 */
package com.valdazo.klyz.ui.taohua.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.BaseBannerItemBinding;
import com.valdazo.klyz.ui.taohua.bean.GetTaoHuaHomeBean;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MainTaoHuaBannerAdapter extends BannerAdapter<GetTaoHuaHomeBean.ElementsBean, MainTaoHuaBannerAdapter.BannerViewHolder> {
    private Context mContext;
    private RecyclerView mRecyclerView;

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private BaseBannerItemBinding mBinding;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            // Binding once here lets each bind reach the image view through mBinding without
            // another view lookup.
            mBinding = BaseBannerItemBinding.bind(view);
        }
    }

    public MainTaoHuaBannerAdapter(Context context, List<GetTaoHuaHomeBean.ElementsBean> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public void onBindView(BannerViewHolder holder, GetTaoHuaHomeBean.ElementsBean data, int position, int size) {
        // Only the image is bound. Position and size are not used, so every page looks the same
        // apart from its picture.
        Glide.with(mContext).load(data.getImg())
                .apply(ImageLoaderUtil.displayImageOptions())
                .into(holder.mBinding.image);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = BannerUtils.getView(parent, R.layout.base_banner_item);
        return new BannerViewHolder(inflate);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    public void setNewData(List<GetTaoHuaHomeBean.ElementsBean> data) {
        // The list is cleared before copying. If data is the same object as mDatas, clear empties
        // it first and addAll then adds nothing, which leaves the banner empty.
        this.mDatas.clear();
        this.mDatas.addAll(data);
        // A full notify redraws every page, because the whole list may have changed.
        notifyDataSetChanged();
    }
}
