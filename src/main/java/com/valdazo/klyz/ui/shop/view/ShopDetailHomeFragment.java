/*
 * Shows a shop's home tab: two floor layouts stacked in a scroll container, a product request, an
 * optional live-status request, and a title bar whose look follows the scroll position.
 * setViewData builds the views first and then requests one page of four products, which go into
 * secondFloorVg. setShopData stores the shop, asks for live status when the shop's live switch is
 * "1", and fills both floors through onSupportVisible unless the fragment is hidden. The living
 * field covers a live answer that arrives before initViews has created secondFloorVg.
 */
package com.valdazo.klyz.ui.shop.view;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingFragment;
import com.belnoto.core.utils.MainThreadExecutor;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.api.ApiLiveService;
import com.valdazo.klyz.databinding.MyShopInfoHomeFragmentBinding;
import com.valdazo.klyz.ui.product.bean.ProductManageBean;
import com.valdazo.klyz.ui.shop.bean.ShopDetailBean;
import com.valdazo.klyz.ui.shop.widget.ShopDetailFirstLayout;
import com.valdazo.klyz.ui.shop.widget.ShopDetailSecondLayout;
import com.valdazo.klyz.widget.ObservableScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopDetailHomeFragment extends BaseBindingFragment<MyShopInfoHomeFragmentBinding> implements ObservableScrollView.ScrollViewListener {

    /**
     * Sent as pageNum and starts at 1; nothing in this class changes it.
     */
    private int page = 1;
    private String shopId;
    /**
     * Sent as the "state" filter of the product request.
     */
    private String stateType = "1";
    private ShopDetailFirstLayout firstFloorVg;
    private ShopDetailSecondLayout secondFloorVg;
    private ShopDetailBean shop;
    private List<ProductManageBean> productList;
    /**
     * Scroll distance at which the title bar becomes fully opaque; starts at 100dp and is replaced
     * by the title layout's measured bottom edge once it has been laid out.
     */
    private int showTitleBarHeight = ViewUtil.dip2px(100);
    /**
     * Up to this scroll distance the title bar stays fully transparent.
     */
    private int minHeight = ViewUtil.dip2px(30);
    /**
     * Written by onScrollChanged and read by mTitleRunnable when it runs, so the runnable always
     * uses the latest offset.
     */
    private int scrollY = 0;
    /**
     * The last live state answered, or null before any answer. Kept so that an answer that comes
     * before the views exist is applied when initViews creates them.
     */
    private Boolean living;

    public ShopDetailHomeFragment() {
    }

    /**
     * The no-argument constructor leaves shopId null; onCreate then restores it from saved state.
     */
    public ShopDetailHomeFragment(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the id only when no constructor supplied it; the "shopId" key matches
        // onSaveInstanceState.
        if (savedInstanceState != null && shopId == null) {
            shopId = savedInstanceState.getString("shopId");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("shopId", shopId);
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.my_shop_info_home_fragment;
    }


    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        initViews();
        // Must exist before the product answer arrives, because onNext copies into this list.
        productList = new ArrayList<>();
        getProductList();
    }

    /**
     * Asks for pageSize 4 with an empty keyword, sortField 1, sortType 0 and a null typeId.
     * showLoading is matched by finishLoading on both the success path and the error path.
     */
    private void getProductList() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", "");
        params.put("pageNum", page);
        params.put("shopId", shopId);
        params.put("pageSize", 4);
        params.put("sortField", 1);
        params.put("sortType", 0);
        params.put("state", stateType);
        params.put("typeId", null);
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class).goodsListShop(params).compose(RxHelper.applySchedulers()).subscribeWith(new HttpFunc<List<ProductManageBean>>() {

            @Override
            public void onNext(List<ProductManageBean> productList) {
                super.onNext(productList);
                // The callback parameter shadows the field, so the field is qualified. Clearing
                // before addAll means each answer replaces the list instead of appending to it.
                ShopDetailHomeFragment.this.productList.clear();
                ShopDetailHomeFragment.this.productList.addAll(productList);
                // secondFloorVg is already set here because setViewData runs initViews before it
                // starts this request.
                secondFloorVg.setProductData(ShopDetailHomeFragment.this.productList);
                finishLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finishLoading();
            }
        }));
    }

    private void getLiveStatusByUserId() {
        // A missing shop, or a null or empty user id, sends no request and leaves living
        // unchanged.
        if (shop == null) return;
        if (shop.getUserId() == null)
            return;
        if (shop.getUserId().length() == 0)
            return;
        addDisposable(RetrofitUtils.getInstance().get(ApiLiveService.class).getLiveStatusByUserId(shop.getUserId()).compose(RxHelper.applySchedulers()).subscribeWith(new HttpFunc<Object>() {

            @Override
            public void onNext(Object userLiveStatusByUserIdBean) {
                super.onNext(userLiveStatusByUserIdBean);
                LogUtils.e("getLiveStatusByUserId:", userLiveStatusByUserIdBean);
                // The live button shows only when the response equals the string "1"; any other
                // value hides it, and an error leaves it as it was. Before the views exist, the
                // answer is only kept, and initViews applies it.
                living = "1".equals(userLiveStatusByUserIdBean);
                if (secondFloorVg != null) {
                    secondFloorVg.showLiveBtn(living);
                }
            }


            @Override
            public void onError(Throwable e) {
                // An error only passes to HttpFunc; living and the button keep their previous
                // state.
                super.onError(e);
            }
        }));
    }

    private void initViews() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mBinding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/shop/detail/goods").withString("shopId", shopId).navigation();
            }
        });
        // post defers the read until layout has run, so getBottom returns a measured value and not
        // zero.
        mBinding.layoutTitle.post(new Runnable() {
            @Override
            public void run() {
                showTitleBarHeight = mBinding.layoutTitle.getBottom();
            }
        });
        mBinding.scrollView.setScrollViewListener(this);
        firstFloorVg = new ShopDetailFirstLayout(getActivityContext());
        secondFloorVg = new ShopDetailSecondLayout(getActivityContext());
        // Applies a live answer that arrived before the floors were created.
        if (living != null) {
            secondFloorVg.showLiveBtn(living);
        }
        mBinding.containerLl.addView(firstFloorVg);
        mBinding.containerLl.addView(secondFloorVg);
        // The cast requires the host activity to be ShopDetailActivity; any other host throws
        // ClassCastException here.
        firstFloorVg.setListener((ShopDetailActivity) getActivity());
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        scrollY = y;
        // Scroll events only record the offset and post the runnable; the title restyling runs on
        // the main thread.
        MainThreadExecutor.post(mTitleRunnable);
    }

    /**
     * Picks one of three bands from scrollY: 0 to minHeight is transparent with a white back icon;
     * above showTitleBarHeight is opaque white; in between, the background is white with alpha
     * scrollY / showTitleBarHeight * 255. A negative scrollY matches no band and leaves the title
     * as it was. If showTitleBarHeight is not above minHeight, the middle band is empty.
     */
    private Runnable mTitleRunnable = new Runnable() {
        @Override
        public void run() {
            if (scrollY >= 0 && scrollY <= minHeight) {//纯透明状态
                mBinding.layoutTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
                mBinding.ivBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.color_FFFFFF)));
                mBinding.ivBack.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.transparent)));
                mBinding.ivSearch.setImageResource(R.drawable.product_details_yuncang_search_icon);
                mBinding.tvSearch.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_000000_30));
                mBinding.layoutSearch.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.product_detail_yuncang_title_search_shape_bg));
            } else if (scrollY > showTitleBarHeight) {
                mBinding.layoutTitle.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
                mBinding.ivBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.color_4A4A4A)));
                mBinding.ivBack.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.transparent)));
                mBinding.ivSearch.setImageResource(R.drawable.main_home_search_icon);
                mBinding.tvSearch.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                mBinding.layoutSearch.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.product_detail_yuncang_title_search_down_shape_bg));
            } else if (scrollY > minHeight && scrollY <= showTitleBarHeight) {
                // For example, with showTitleBarHeight 300px and scrollY 150, percent is 127.5 and
                // the alpha is 127.
                float percent = ((float) scrollY / (float) showTitleBarHeight * 255);
                mBinding.layoutTitle.setBackgroundColor(Color.argb((int) percent, 255, 255, 255));
                mBinding.ivBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.color_4A4A4A)));
                mBinding.ivBack.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivityContext(), R.color.transparent)));
                mBinding.ivSearch.setImageResource(R.drawable.main_home_search_icon);
                mBinding.tvSearch.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                mBinding.layoutSearch.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.product_detail_yuncang_title_search_down_shape_bg));
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending restyle, because the runnable touches mBinding views that no longer
        // exist after the view is destroyed.
        MainThreadExecutor.removeCallbacks(mTitleRunnable);
    }

    /**
     * shop must be non-null, because getLiveSwitch is called on it without a check.
     */
    public void setShopData(ShopDetailBean shop) {
        this.shop = shop;
        if ("1".equals(shop.getLiveSwitch())) {//只有开启直播的商家才能获取直播状态
            getLiveStatusByUserId();
        }
        // When the fragment is hidden, the floors are filled later, through onSupportVisible when
        // it becomes visible.
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Fills the floors only once both the shop and the views exist, and fills them again each
        // time the fragment becomes visible.
        if (shop != null && firstFloorVg != null && secondFloorVg != null) {
            firstFloorVg.setData(shop);
            secondFloorVg.setData(shop);
        }
    }
}
