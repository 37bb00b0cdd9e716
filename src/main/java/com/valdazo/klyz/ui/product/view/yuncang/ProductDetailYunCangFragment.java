/*
 * Shows a product detail page made of three stacked sections ("floors") inside an observable
 * scroll view, under a header whose tabs and colours follow the scroll position. The presenter
 * loads the goods detail and a product list. Its success callbacks fill the top banner and the
 * three floors, then re-measure the scroll offset of each floor. Tapping a tab scrolls to a stored
 * offset, and scrolling by hand picks the tab from the same offsets. The tabInterceptTouchEventTag
 * flag, set by touch listeners, decides which of these two paths is active. A video player taken
 * from the banner is paused, resumed and released along with the fragment's visibility and view
 * lifecycle.
 */
package com.valdazo.klyz.ui.product.view.yuncang;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.module.LoginEvent;
import com.belnoto.common.utils.OnComTabSelectListener;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.belnoto.core.utils.MainThreadExecutor;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductDetailYunCangFragmentBinding;
import com.valdazo.klyz.ui.product.adapter.yuncang.ProductDetailMultipleTypesAdapter;
import com.valdazo.klyz.ui.product.bean.ProductDetailYunCangBean;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductYunCangBannerBean;
import com.valdazo.klyz.ui.product.contract.ProductDetailYunCangContract;
import com.valdazo.klyz.ui.product.interf.IDetailData;
import com.valdazo.klyz.ui.product.presenter.ProductDetailYunCangPresenter;
import com.valdazo.klyz.ui.product.widget.indicator.NumIndicator;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.valdazo.klyz.widget.ObservableScrollView;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailYunCangFragment extends BaseBindingMvpFragment<ProductDetailYunCangPresenter, ProductDetailYunCangFragmentBinding>
        implements ObservableScrollView.ScrollViewListener, ProductDetailYunCangContract.IView {

    /**
     * Null until the first banner page change finds a video holder, so pause and resume do nothing
     * before that.
     */
    StandardGSYVideoPlayer player;

    private ProductDetailMultipleTypesAdapter mBannerAdapter;
    /**
     * Tab indexes 0 to 2 line up with the switch in onTabSelect and the three branches of
     * mRunnable.
     */
    private String[] title = {"宝贝", "评价", "详情"};
    //滑动到第一个位置的与父元素的距离
    private int firstFloorVgPositionAnchor = 0;
    /**
     * Scroll Y values that bring the second and third floors under the header. They stay 0 until
     * measureFloorOffsets runs, and mRunnable also uses them as the band limits for choosing a
     * tab.
     */
    private int secondFloorVgPositionDistance;
    private int thirdFloorVgPositionDistance;

    /**
     * Stays true until the first onSupportVisible, so that path measures only once; later
     * measurements come from getGoodsDetailSuccess.
     */
    private boolean firstAlreadyInflated = true;
    /**
     * True when the last touch landed on the wrapper and false when it landed on the scroll view.
     * Tab taps scroll only while it is true, and scroll-driven tab syncing runs only while it is
     * false, so the two paths do not act at the same time.
     */
    private boolean tabInterceptTouchEventTag = true;

    //渐变临界分界点
    private int showTitleBarHeight = ViewUtil.dip2px(100);
    /**
     * Scroll distance up to which the header stays transparent. showTitleBarHeight starts at 100dp
     * and is replaced by the tab strip's bottom once layout has run.
     */
    private int minHeight = ViewUtil.dip2px(30);

    /**
     * Latest scroll Y. Both runnables read it when they run, not when they were posted.
     */
    private int scrollY = 0;


    public static ProductDetailYunCangFragment getInstance() {
        return new ProductDetailYunCangFragment();
    }

    @Override
    protected void setViewData(Bundle bundle) {
        super.setViewData(bundle);
        // Registered here and unregistered in onDestroy, not in onDestroyView.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        mBinding.tabLayout.setTitle(title);
        mBinding.scrollView.smoothScrollTo(0, 0);
        initListeners();
        // Both requests go out together; their results arrive separately through
        // getGoodsDetailSuccess and getProductListSuccess.
        presenter.getGoodsDetail();
        presenter.getProductList();

    }


    private void initListeners() {
        // Returns false so the touch is still dispatched normally; the listener only switches to
        // tab-driven mode.
        mBinding.wrapperFl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.d("TAG", "wrapperFl onTouch");
                tabInterceptTouchEventTag = true;
                return false;
            }
        });
        mBinding.tabLayout.setOnTabSelectListener(new OnComTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                super.onTabSelect(position);
                // The highlight is updated before the flag check, so the selected tab changes even
                // when no scroll follows.
                mBinding.tabLayout.setCurrentTab(position);
                mBinding.tabLayout.notifyDataSetChanged();
                if (!tabInterceptTouchEventTag)
                    return;
                mBinding.scrollView.computeScroll();
                // Tab 0 scrolls to the very top instead of to an offset, because the stored
                // offsets are relative to the first floor.
                switch (position) {
                    case 0:
                        mBinding.scrollView.smoothScrollTo(0, 0);
                        break;
                    case 1:
                        mBinding.scrollView.smoothScrollTo(0, secondFloorVgPositionDistance);
                        break;
                    case 2:
                        mBinding.scrollView.smoothScrollTo(0, thirdFloorVgPositionDistance);
                        break;
                    default:
                        break;
                }
            }
        });
        mBinding.scrollView.setScrollViewListener(this);

        // Returns false so the scroll view still handles the gesture, while the flag switches to
        // scroll-driven tab syncing.
        mBinding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.d("TAG", "scrollView onTouch");
                tabInterceptTouchEventTag = false;
                return false;
            }
        });

        // Posted so it runs after layout, when getBottom holds a measured value; until then the
        // 100dp default applies.
        mBinding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                showTitleBarHeight = mBinding.tabLayout.getBottom();
            }
        });

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivityContext().finish();
            }
        });

        mBinding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtils.open("/search/home/history");
            }
        });

        mBinding.ivShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtils.open("/shop/cart");
            }
        });

        mBinding.secondFloorVg.getLayoutComment().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the comment list for the presenter's current goodsId.
                start(ProductYunCangCommentFragment.getInstance(presenter.goodsId));
            }
        });

        mBinding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .isAutoLoop(false)
                .setIndicator(new NumIndicator(getContext()))
                .setIndicatorGravity(2)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        Log.e("--", "position:" + position);
                        // On the first page change the player is still null. The current view
                        // holder is checked, and its player is kept if it is the video holder;
                        // nothing is reset on that call. After that, moving to any page other than
                        // 0 resets the video.
                        if (player == null) {
                            RecyclerView.ViewHolder holder = mBinding.banner.getAdapter().getViewHolder();
                            if (holder instanceof ProductDetailMultipleTypesAdapter.VideoHolder) {
                                ProductDetailMultipleTypesAdapter.VideoHolder myHolder = (ProductDetailMultipleTypesAdapter.VideoHolder) holder;
                                player = myHolder.playerView;
                            }
                            return;
                        }
                        if (position != 0) {
                            player.onVideoReset();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, (float) 0.2)
                .init();

        // Resumes the banner video only if a player has already been captured.
        onVideoResume();

        // The floor offsets are measured on the first visible call and again after the goods
        // detail has filled the floors. Each
        // is the floor's screen Y relative to the first floor, minus 94dp and the status bar, so
        // the floor lands under the header. Example: first at 300px, second at 1500px, 94dp =
        // 282px, status bar 60px gives 1500 - 300 - 282 - 60 = 858.
        if (firstAlreadyInflated) {
            // Cleared before measuring so later visible calls skip this step.
            firstAlreadyInflated = false;
            measureFloorOffsets();
        }

    }

    /**
     * Reads the on-screen Y of each floor. Scrolling moves all three floors by the same amount, so
     * the differences from the first floor do not depend on the current scroll position.
     */
    private void measureFloorOffsets() {
        {
            int[] firstFloorLocation = new int[2];
            int[] secondFloorLocation = new int[2];
            int[] thirdFloorLocation = new int[2];
            mBinding.firstFloorVg.getLocationOnScreen(firstFloorLocation);
            mBinding.secondFloorVg.getLocationOnScreen(secondFloorLocation);
            mBinding.thirdFloorVg.getLocationOnScreen(thirdFloorLocation);

            firstFloorVgPositionAnchor = firstFloorLocation[1];
            int secondFloorVgPosition = secondFloorLocation[1];
            int thirdFloorVgPosition = thirdFloorLocation[1];
            secondFloorVgPositionDistance = secondFloorVgPosition - firstFloorVgPositionAnchor
                    - ViewUtil.dip2px(94) - ImmersionBar.getStatusBarHeight(getActivityContext());
            thirdFloorVgPositionDistance = thirdFloorVgPosition - firstFloorVgPositionAnchor
                    - ViewUtil.dip2px(94) -  ImmersionBar.getStatusBarHeight(getActivityContext());
            Log.d("TAG", ImmersionBar.getStatusBarHeight(this) + "第一层距离屏幕的距离是：" + firstFloorLocation[1]);
            Log.d("TAG", "第二层距离屏幕的距离是：" + secondFloorLocation[1]);
            Log.d("TAG", "第三层距离屏幕的距离是：" + thirdFloorLocation[1]);
        }

    }

    /**
     * Delivered on the main thread. Event types 200 and 201 reload the goods detail; every other
     * type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(LoginEvent event) {
        if (event.getType() == 200 || event.getType() == 201) {
            presenter.getGoodsDetail();
        }
    }

    public void getData() {

    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        scrollY = y;
        MainThreadExecutor.post(mTitleRunnable);
        if (tabInterceptTouchEventTag) {
            return;
        }
        MainThreadExecutor.post(mRunnable);
    }

    /**
     * Maps scrollY to a tab: below the second offset gives 0, below the third gives 1, anything
     * else gives 2. Example: with offsets 858 and 2100, scrollY 1000 selects tab 1. setCurrentTab
     * is called only when the tab actually changes.
     */
    private Runnable mRunnable = new Runnable() {
        @Override

        public void run() {
            if (scrollY < secondFloorVgPositionDistance) {
                if (mBinding.tabLayout.getCurrentTab() != 0) {
                    mBinding.scrollView.computeScroll();
                    mBinding.tabLayout.setCurrentTab(0,false);
                }
            } else if (scrollY < thirdFloorVgPositionDistance) {
                if (mBinding.tabLayout.getCurrentTab() != 1) {
                    mBinding.scrollView.computeScroll();
                    mBinding.tabLayout.setCurrentTab(1,false);
                }
            } else {
                if (mBinding.tabLayout.getCurrentTab() != 2) {
                    mBinding.scrollView.computeScroll();
                    mBinding.tabLayout.setCurrentTab(2,false);

                }
            }
        }
    };

    /**
     * Splits scrollY into three bands. From 0 to minHeight the header is transparent, the tabs are
     * hidden and the icons are white on dark circles. Above showTitleBarHeight the header is
     * opaque white with grey icons. In between the same grey styling is used on a white background
     * that fades in. A negative scrollY matches no band and leaves the header unchanged.
     */
    private Runnable mTitleRunnable = new Runnable() {
        @Override

        public void run() {

            if (scrollY >= 0 && scrollY <= minHeight) {
                mBinding.layoutTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
                mBinding.tabLayout.setVisibility(View.INVISIBLE);
                mBinding.ivBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.color_FFFFFF)));
                mBinding.ivBack.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.color_000000_30)));
                mBinding.ivShopCar.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.color_FFFFFF)));
                mBinding.ivShopCar.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.color_000000_30)));
                mBinding.ivSearch.setImageResource(R.drawable.product_details_yuncang_search_icon);
                mBinding.tvSearch.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_000000_30));
                mBinding.layoutSearch.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.product_detail_yuncang_title_search_shape_bg));


            } else if (scrollY > showTitleBarHeight) {
                mBinding.layoutTitle.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
                mBinding.tabLayout.setVisibility(View.VISIBLE);
                mBinding.ivBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.color_4A4A4A)));
                mBinding.ivBack.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.transparent)));
                mBinding.ivShopCar.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.color_4A4A4A)));
                mBinding.ivShopCar.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.transparent)));
                mBinding.ivSearch.setImageResource(R.drawable.main_home_search_icon);
                mBinding.tvSearch.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                mBinding.layoutSearch.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.product_detail_yuncang_title_search_down_shape_bg));


            } else if (scrollY > minHeight && scrollY <= showTitleBarHeight) {
                // Alpha grows linearly with scroll. Example: showTitleBarHeight 300 and scrollY
                // 150 give a scale of 0.5 and an alpha of 127.5, which is cast to 127.
                float scale = (float) scrollY / showTitleBarHeight;
                float alpha = (255 * scale);
                mBinding.layoutTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                mBinding.tabLayout.setVisibility(View.VISIBLE);
                mBinding.ivBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.color_4A4A4A)));
                mBinding.ivBack.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.transparent)));
                mBinding.ivShopCar.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.color_4A4A4A)));
                mBinding.ivShopCar.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.transparent)));
                mBinding.ivSearch.setImageResource(R.drawable.main_home_search_icon);
                mBinding.tvSearch.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                mBinding.layoutSearch.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.product_detail_yuncang_title_search_down_shape_bg));
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases every player managed by GSYVideoManager, not just this fragment's player.
        releaseAllVideos();
        // Removes queued header and tab updates so none of them runs against the binding after the
        // view is destroyed.
        MainThreadExecutor.removeCallbacks(mRunnable);
        MainThreadExecutor.removeCallbacks(mTitleRunnable);
    }


    @Override
    protected int requestLayoutId() {
        return R.layout.product_detail_yun_cang_fragment;
    }

    /**
     * Passes the bean to the host activity when it implements IDetailData, then fills the first
     * floor, the banner and the other two floors. A new banner adapter is built on every call,
     * including reloads after login or a scene change.
     */
    @Override
    public void getGoodsDetailSuccess(ProductDetailYunCangBean yunCangDetailBean, List<ProductYunCangBannerBean> mBannerListData, List<ProductYunCangBannerBean> thirdFloorDataList, boolean isRefresh) {
        if (getActivityContext() instanceof IDetailData) {
            ((IDetailData) getActivityContext()).getDetailDataBean(yunCangDetailBean);
        }
        //第一层
        mBinding.layoutFirst.setData(yunCangDetailBean, isRefresh);
        //顶部banner广告
        mBannerAdapter = new ProductDetailMultipleTypesAdapter(getContext(), mBannerListData);
        mBinding.banner.setAdapter(mBannerAdapter);

        //第二层
        mBinding.secondFloorVg.setData(yunCangDetailBean);

        //第三层
        mBinding.thirdFloorVg.setData(thirdFloorDataList);
        // Posted so the floors are laid out with their new content before their positions are
        // read.
        mBinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                measureFloorOffsets();
            }
        });
    }

    @Override
    public void getProductListSuccess(List<ProductMoreSortSearchListBean> mLists, boolean isRefresh) {
        // updateEmpty passes null to this same setter to clear the list.
        mBinding.thirdFloorVg.setProductListData(mLists);

    }

    @Override
    public void loadMoreEnable(boolean enable) {

    }


    public void onItemClick(boolean isCollect, String num) {
        // Forwards the collect state and count to the first floor.
        mBinding.layoutFirst.onItemClick(isCollect, num);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Pairs with the resume call in onSupportVisible.
        onVideoPause();
    }

    public void onVideoPause() {
        if (player != null) {
            player.onVideoPause();
        }
    }

    public void onVideoResume() {

        if (player != null) {
            player.onVideoResume();
        }
    }

    public void releaseAllVideos() {
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void getGoodsCollectSuccess() {

    }

    @Override
    public void getGoodsCollectDelSuccess() {

    }

    @Override
    public void updateEmpty(final boolean result) {
        // Only a true result clears the third floor's product list; false leaves it as it is.
        if (result) {
            mBinding.thirdFloorVg.setProductListData(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onReturnSceneData(String id) {
        // Replaces the goods id before reloading, so the comment screen and the next detail
        // request use the new id; the floor offsets are re-measured when the detail arrives.
        presenter.goodsId = id;
        presenter.getGoodsDetail();
    }

}
