/*
 * Wraps an already-inflated home header view through data binding rather than being a view itself.
 * The constructor binds the given view and sets up an auto-looping banner with a gallery effect
 * and rounded corners, whose clicks route to each item's Android target. setHomeData then pushes
 * one HomeBean into the banner and into the shop, sort, member, live and video sections. The live
 * and video sections are hidden when their lists are empty.
 */
package com.valdazo.klyz.ui.home.view;

import android.content.Context;
import android.view.View;

import com.valdazo.klyz.databinding.MainHomeHeadviewLayoutBinding;
import com.valdazo.klyz.ui.home.adapter.HomeBannerAdapter;
import com.valdazo.klyz.ui.main.bean.HomeBean;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

public class HomeHeadViewLayout {
    private HomeBannerAdapter mBannerAdapter;
    private MainHomeHeadviewLayoutBinding mBinding;
    private Context mContext;
    public HomeHeadViewLayout(Context mContext,View mView) {
        this.mContext=mContext;
        this.mBinding=MainHomeHeadviewLayoutBinding.bind(mView);
        init();
    }

    private void init() {
        // The adapter starts with null data; the real banner items arrive through setHomeData.
        mBannerAdapter=new HomeBannerAdapter(mContext,null);
        mBinding.banner.setAdapter(mBannerAdapter,true);
        mBinding.banner.setIndicator(new RectangleIndicator(mContext),true);
        //图片边缘过渡效果
        mBinding.banner.isAutoLoop(true)
                .setBannerGalleryEffect(32,10,0.8f)
                .setBannerRound(8)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        try {
                            // Looks up the clicked item by position; any failure, such as a
                            // missing item or target, is silently ignored.
                            RouterUtils.open(mBannerAdapter.getData(position).getTargetAndroid());
                        }catch (Exception e){}
                    }
                });
    }

    public void setHomeData(HomeBean data) {
        // The banner, live list and hot video wrappers on data must be non-null, since their lists
        // are read here and below without checks.
        mBannerAdapter.setNewData(data.getBanners().getObjects());
        // The current item is set to 1 only when the adapter reports more than one item; with one
        // item or none the banner position is left alone.
        if (mBannerAdapter.getItemCount() > 1) {
            mBinding.banner.setCurrentItem(1);
        }
        mBinding.homeShopLayout.setData(data.getShopInfo());// 商家入驻
        mBinding.homeSortLayout.setData(data);
        mBinding.homeMyMember.setData(data.getMemberBenefits()); //我的会员
        mBinding.homeLiveLayout.setData(data.getLiveList().getObjects());
        // The live and video sections get their data first, then are shown or hidden by list size,
        // so an empty list gives GONE and the section takes no space.
        if(data.getLiveList().getObjects().size()>0){
            mBinding.homeLiveLayout.setVisibility(View.VISIBLE);
        }else {
            mBinding.homeLiveLayout.setVisibility(View.GONE);
        }
        mBinding.homeVideoLayout.setData(data.getHotVideo().getObjects());
        if(data.getHotVideo().getObjects().size()>0){
            mBinding.homeVideoLayout.setVisibility(View.VISIBLE);
        }else {
            mBinding.homeVideoLayout.setVisibility(View.GONE);
        }
    }
}
