/*
 * Builds the shop home tab: a live button, a video strip, an activity grid, a banner and a
 * two-column product grid. setData stores the shop and fills banners and videos from it, while
 * products arrive separately through setProductData. The live button shows only after the host
 * calls showLiveBtn(true). The live, video-section and video-cell handlers read the stored shop at
 * tap time, so they do nothing until setData has run. The all-goods link casts the context to
 * ShopDetailActivity, and video taps start an activity for a result, so the view expects to sit in
 * that activity.
 */
package com.valdazo.klyz.ui.shop.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.IBaseActivityHandler;
import com.valdazo.klyz.databinding.MyShopInfoSecondLayoutBinding;
import com.valdazo.klyz.removal.other.activity.VideoPlayerActivity;
import com.valdazo.klyz.ui.product.bean.ProductManageBean;
import com.valdazo.klyz.ui.shop.adapter.ShopDetailBannerAdapter;
import com.valdazo.klyz.ui.shop.adapter.ShopDetailHomeActivityAdapter;
import com.valdazo.klyz.ui.shop.adapter.ShopDetailHomeVideoAdapter;
import com.valdazo.klyz.ui.shop.adapter.ShopInfoDetailProductListAdapter;
import com.valdazo.klyz.ui.shop.bean.ShopDetailBean;
import com.valdazo.klyz.ui.shop.view.ShopDetailActivity;
import com.valdazo.klyz.utils.BaseItemDecoration;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.qcloud.uikit.GetVideoInfoImpl;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailSecondLayout extends LinearLayout {
    private MyShopInfoSecondLayoutBinding mBinding;
    private List<MultiItemEntity> videoList;
    private List<MultiItemEntity> activityList;
    private ShopDetailHomeVideoAdapter mVideoAdapter;
    private ShopDetailHomeActivityAdapter mActivityAdapter;
    private ShopDetailBannerAdapter mBannerAdapter;
    private ShopInfoDetailProductListAdapter mProductAdapter;

    public ShopDetailSecondLayout(Context context) {
        this(context, null);
    }

    public ShopDetailSecondLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ShopDetailSecondLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = MyShopInfoSecondLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);

        videoList = new ArrayList<>();
        activityList = new ArrayList<>();

        // Hidden from the start; only a call to showLiveBtn(true) from the host brings it back.
        showLiveBtn(false);
        mBinding.llLive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs a non-empty user id, which it hands to the video-info helper to request
                // live info.
                if (shop != null && shop.getUserId() != null && shop.getUserId().length() > 0) {
                    new GetVideoInfoImpl(getContext()).getLiveInfoHttp(shop.getUserId());
                }
            }
        });

        mBinding.llVideo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shop != null)
                    ARouter.getInstance().build("/shop/detail/video")
                            .withSerializable("shop", shop)
                            .navigation();
            }
        });
        // Routes to the live list with the stored shop as a serializable extra, read at tap time.
        mBinding.tvLives.setOnClickListener(v -> ARouter.getInstance().build("/shop/detail/live").withSerializable("shop", shop).navigation());


        // Created with no data; setVideoData supplies the list later.
        mVideoAdapter = new ShopDetailHomeVideoAdapter(null);
        // Four columns, so position 3 in the click rule below is the last cell of the first row.
        mBinding.rvListVideo.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.rvListVideo.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(0), ViewUtil.dip2px(0), ViewUtil.dip2px(8)));
        mBinding.rvListVideo.setAdapter(mVideoAdapter);

        mVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (shop != null) {
                    // The fourth cell leads to the full video page; any other cell opens the
                    // player at that position.
                    if (position == 3)
                        ARouter.getInstance().build("/shop/detail/video")
                                .withSerializable("shop", shop)
                                .navigation();
                    else {
                        // Started for a result with request code 102, which requires the context
                        // to be an Activity or the cast throws.
                        Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                        intent.putExtra("INTENT_NEXT_POSITION", position);
                        intent.putExtra("INTENT_NEXT_REFRESH_AND_MORE", false);
                        // The cache type key ends with the shop's user id, and refresh and
                        // load-more are turned off for the player.
                        intent.putExtra("INTENT_NEXT_CACHE_DB_TYPE", "DB_DATA_PERSON_USER_VIDEO" + shop.getUserId());
                        ((Activity) getContext()).startActivityForResult(intent, 102);
                    }
                }

            }
        });

        // Casts the context to ShopDetailActivity and asks it to show all goods; in any other host
        // this tap throws ClassCastException.
        mBinding.tvAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ShopDetailActivity)getContext()).showAllGoods();
            }
        });

        // Four-column activity grid backed by activityList.
        mActivityAdapter = new ShopDetailHomeActivityAdapter(activityList);
        mBinding.rvListActivity.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.rvListActivity.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(0), ViewUtil.dip2px(0), ViewUtil.dip2px(8)));
        mBinding.rvListActivity.setAdapter(mActivityAdapter);

        mActivityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == adapter.getData().size() - 1) {

                } else {

                }
            }
        });

        // Created with no data; setBannerData replaces it.
        mBannerAdapter = new ShopDetailBannerAdapter(getContext(),null);

        //注意参数不要传错,返回值是Banner,不是BannerConfig
        mBinding.banner.setAdapter(mBannerAdapter)
                .setBannerRound(BannerUtils.dp2px(5))
                .setIndicator(new RoundLinesIndicator(getContext()), false)
                .setIntercept(false);
        // Opens the banner's Android target through RouterUtils. Any exception thrown while
        // fetching or opening the target is caught, and the tap then does nothing.
        mBannerAdapter.setOnBannerListener(new OnBannerListener<ShopDetailBean.ShopBannersBean>() {
            @Override
            public void OnBannerClick(ShopDetailBean.ShopBannersBean data, int position) {
                try {
                    RouterUtils.open(mBannerAdapter.getData(position).getTargetAndroid());
                }catch (Exception e){

                }
            }
        });

        // Two-column product grid, filled only through setProductData.
        mBinding.rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.rvList.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(6), ViewUtil.dip2px(0), ViewUtil.dip2px(6)));
        mBinding.rvList.setAdapter(mProductAdapter = new ShopInfoDetailProductListAdapter(null));

        mProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read from the adapter's current data at tap time.
                ARouter.getInstance().build("/product/detail/path")
                        .withString("goodsId", mProductAdapter.getData().get(position).getId())
                        .navigation();
            }
        });
    }

    /**
     * Passing true shows the live entry; passing false removes it from the layout with GONE.
     */
    public void showLiveBtn(boolean isLiving){
        mBinding.llLive.setVisibility(isLiving?View.VISIBLE : GONE);
    }

    private IBaseActivityHandler getActivityHandler() {
        if (!(getContext() instanceof IBaseActivityHandler))
            throw new IllegalArgumentException("you must implement IBaseActivityHandler");

        return (IBaseActivityHandler) getContext();
    }

    private ShopDetailBean shop;

    /**
     * Stores the shop for the click handlers, then fills the banner and video sections. The shop
     * and both of its lists must be non-null, since their sizes are read directly.
     */
    public void setData(ShopDetailBean shop) {
        this.shop = shop;
        setBannerData(shop.getShopBanners());
        setVideoData(shop.getVideoPlayInfoResponse());
    }

    public void setVideoData(List<ShopDetailBean.ShopDetailVideoInfoBean> list) {
        // The whole video section is hidden when the list is empty.
        mBinding.llVideo.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        mVideoAdapter.setNewData(list);
    }

    public void setBannerData(List<ShopDetailBean.ShopBannersBean> list) {
        mBannerAdapter.setNewData(list);

        // Only a non-empty list moves the banner to its first item and makes it visible; an empty
        // list leaves its visibility as it was.
        if(list.size() > 0){
            mBinding.banner.setCurrentItem(0);
            mBinding.banner.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Not called by setData; the host sends products on their own.
     */
    public void setProductData(List<ProductManageBean> list) {
        mProductAdapter.setNewData(list);
    }
}
