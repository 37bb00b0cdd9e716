/*
 * Feeds a banner carousel with HomeJumpItemBean entries. Each page inflates main_home_banner_item,
 * and its image path is loaded with Glide using the shared display options. The adapter remembers
 * the RecyclerView it is attached to, so findViewByPosition only works after
 * onAttachedToRecyclerView has run. setNewData replaces the entries and redraws every page.
 */
package com.valdazo.klyz.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MainHomeBannerItemBinding;
import com.valdazo.klyz.ui.main.bean.HomeJumpItemBean;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<HomeJumpItemBean, HomeBannerAdapter.BannerViewHolder> {

    /**
     * Context taken from the constructor, used as the Glide request owner for every page image.
     */
    private Context mContext;
    private RecyclerView mRecyclerView;

    public HomeBannerAdapter(Context context, List<HomeJumpItemBean> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeJumpItemBean data, int position, int size) {
        //更新数据更新UI
        Glide.with(mContext).load(data.getImagePath()).apply(ImageLoaderUtil.displayImageOptions()).into(holder.mBinding.image);
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View v = BannerUtils.getView(parent, R.layout.main_home_banner_item);
        return new BannerViewHolder(v);
    }

    /**
     * Binds the layout once per holder, so each onBindView reaches the image view through the
     * binding without a view lookup.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        private MainHomeBannerItemBinding mBinding;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            mBinding = MainHomeBannerItemBinding.bind(view);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so findViewByPosition can reach the layout manager that currently places the pages.
        this.mRecyclerView = recyclerView;
    }

    public View findViewByPosition(int position){
        // Delegates to the layout manager, which returns null when no view is laid out for that
        // position.
        return mRecyclerView.getLayoutManager().findViewByPosition(position);
    }

    public void setNewData(List<HomeJumpItemBean> dataList){
        // mDatas is the list held by the BannerAdapter base, and it is cleared and refilled in
        // place so the base keeps the same list object. notifyDataSetChanged then rebinds all
        // pages, including any the carousel repeats.
        mDatas.clear();
        mDatas.addAll(dataList);
        notifyDataSetChanged();
    }
}
