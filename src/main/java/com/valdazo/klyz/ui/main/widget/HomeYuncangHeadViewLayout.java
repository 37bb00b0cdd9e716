/*
 * Fills the home screen's header with a looping banner, a background image, a five-column icon
 * grid, a two-column activity grid and a horizontal live list, and opens a route when any of them
 * is tapped. The constructor binds the given view and sets up the adapters and most click handlers
 * once. setData then pushes one HomeBean into every section and hides each section that has no
 * items. Every click handler wraps its lookup and routing in a try block that drops exceptions, so
 * a tap with a bad position or target does nothing.
 */
package com.valdazo.klyz.ui.main.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.utils.AppFileUtil;
import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MainHomeYuncangHeadviewLayoutBinding;
import com.valdazo.klyz.ui.home.adapter.HomeBannerAdapter;
import com.valdazo.klyz.ui.home.adapter.HomeLiveAdapter;
import com.valdazo.klyz.ui.home.adapter.HomeTopActivityAdapter;
import com.valdazo.klyz.ui.home.adapter.HomeTopEyeAdapter;
import com.valdazo.klyz.ui.main.bean.HomeBean;
import com.valdazo.klyz.ui.main.bean.HomeJumpItemBean;
import com.valdazo.klyz.ui.main.bean.HomeTopActivitiesBean;
import com.valdazo.klyz.ui.main.bean.HomeTopLiveListBean;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.uikit.GetVideoInfoImpl;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

public class HomeYuncangHeadViewLayout {
    private MainHomeYuncangHeadviewLayoutBinding mBinding;
    private Context mContext;
    /**
     * Route for a tap on the background image. It is empty until setData finds a background image.
     * A later call that has no image keeps the earlier value, because the else branch does not
     * reset it.
     */
    private String targetAndroid = "";
    HomeBannerAdapter mBannerAdapter;

    private HomeTopEyeAdapter mEyeAdapter;
    private HomeTopActivityAdapter mTopActivityAdapter;
    private HomeLiveAdapter mLiveAdapter;

    public HomeYuncangHeadViewLayout(Context context, View view) {
        mContext = context;
        mBinding = MainHomeYuncangHeadviewLayoutBinding.bind(view);
        init();
    }

    /**
     * Runs once from the constructor, so all four adapters exist before setData uses them.
     */
    private void init() {
        mBannerAdapter = new HomeBannerAdapter(mContext, null);
        //Banner
        mBinding.banner.setAdapter(mBannerAdapter, true);
        mBinding.banner.setIndicator(new RectangleIndicator(mContext), true);
        mBinding.banner.isAutoLoop(true).
                setBannerGalleryEffect(32, 10, 0.8f).setBannerRound(8)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        try {
                            // The route is read from the banner adapter at the clicked position,
                            // so it comes from the same list that setData installed.
                            RouterUtils.open(mBannerAdapter.getData(position).getTargetAndroid());
                        } catch (Exception e) {
                        }
                    }

                });
        //banner end

        mBinding.ivActivityBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RouterUtils.open(targetAndroid);
                } catch (Exception e) {
                }
            }
        });
        // The icon grid adapter gets its layout manager and is attached to rvEye only in setData,
        // unlike the live list, which is attached here.
        mEyeAdapter = new HomeTopEyeAdapter(R.layout.home_top_eye_item);
        mEyeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    RouterUtils.open(mEyeAdapter.getData().get(position).
                            getTargetAndroid());
                } catch (Exception e) {
                }
            }
        });
        mTopActivityAdapter = new HomeTopActivityAdapter();
        mLiveAdapter = new HomeLiveAdapter(R.layout.main_home_live_item);
        mBinding.liveRecyclerView.setAdapter(mLiveAdapter);
        mBinding.liveRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // A live entry opens only when isFastClick returns true and the item's live
                    // state is not a preview; otherwise the tap is ignored. The numeric user id is
                    // turned into a string by appending an empty string before the live info
                    // request.
                    if (AppFileUtil.isFastClick()) {
                        if (mLiveAdapter.isLivePreview(mLiveAdapter.getData().get(position).getLiveState())) {
                            return;
                        }
                        new GetVideoInfoImpl(mContext).
                                getLiveInfoHttp(mLiveAdapter.getData().get(position).getUserId() + "");
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Calling any group getter on a null HomeBean, or calling getObjects on a null group, throws a
     * NullPointerException, and then none of the later sections are updated.
     */
    public void setData(HomeBean mHomeBean) {

        //banner
        mBannerAdapter.setNewData(mHomeBean.getBanners().getObjects());
        // With two or more banners the banner is moved to position 1; with one or none the
        // position is left alone.
        if (mBannerAdapter.getItemCount() > 1) {
            mBinding.banner.setCurrentItem(1);
        }
        // The banner container is shown only when at least one banner item was set.
        mBinding.layoutBanner.setVisibility(mBannerAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);

        // Only the first background image is used. It is loaded into ivActivityBg, and its target
        // is saved for the tap handler set in init.
        if (mHomeBean.getBackgroundImg().getObjects().size() > 0) {
            ImageLoaderUtil.with(mContext).load(mHomeBean.getBackgroundImg().getObjects().get(0).getImagePath()).apply(ImageLoaderUtil.displayImageOptions()).into(mBinding.ivActivityBg);
            mBinding.ivActivityBg.setVisibility(View.VISIBLE);
            targetAndroid = mHomeBean.getBackgroundImg().getObjects().get(0).getTargetAndroid();
        } else {
            mBinding.ivActivityBg.setVisibility(View.GONE);
        }

        // A new five-column layout manager is created on every call, so repeated calls replace it
        // instead of sharing one.
        mBinding.rvEye.setLayoutManager(new GridLayoutManager(mContext, 5));
        mBinding.rvEye.setAdapter(mEyeAdapter);
        mEyeAdapter.setNewData(mHomeBean.getEyes().getObjects());
        if (mEyeAdapter.getData().size() > 0) {
            mBinding.layoutEye.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutEye.setVisibility(View.GONE);
        }

        // Activities are laid out two per row. When there are none, the RecyclerView itself is
        // hidden, not a wrapper layout.
        mBinding.rvActivity.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.rvActivity.setAdapter(mTopActivityAdapter);
        mTopActivityAdapter.setNewData(mHomeBean.getActivities().getObjects());
        // This listener is registered on every call and replaces any earlier one on this adapter.
        mTopActivityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    RouterUtils.open(mTopActivityAdapter.getData().get(position).
                            getTargetAndroid());
                } catch (Exception e) {
                }
            }
        });
        if (mTopActivityAdapter.getData().size() > 0) {
            mBinding.rvActivity.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvActivity.setVisibility(View.GONE);
        }

        //直播
        mLiveAdapter.setNewData(mHomeBean.getLiveList().getObjects());
        if (mLiveAdapter.getData().size() > 0) {
            mBinding.layoutLive.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutLive.setVisibility(View.GONE);
        }

        // Sets a listener with the same checks as the one from init, replacing it on each call.
        mLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    if (AppFileUtil.isFastClick()) {
                        if (mLiveAdapter.isLivePreview(mLiveAdapter.getData().get(position).getLiveState())) {
                            return;
                        }
                        new GetVideoInfoImpl(mContext).
                                getLiveInfoHttp(mLiveAdapter.getData().get(position).getUserId() + "");
                    }
                } catch (Exception e) {
                }
            }

        });
    }
}
