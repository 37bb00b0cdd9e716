/*
 * Shows a shop's category page: a header layout filled with the shop's details and a category
 * layout filled from the shop's goods-type list. shopId comes from the constructor, or from saved
 * state when the fragment is recreated. initViews wires the back button and the search bar, which
 * opens the goods list route for this shop, makes the host activity the header's listener and
 * requests the types. Shop details passed to setShopData are applied in onSupportVisible, and only
 * once the views exist.
 */
package com.valdazo.klyz.ui.shop.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BaseBindingFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.databinding.MyShopInfoGoodsTypeFragmentBinding;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.valdazo.klyz.ui.shop.bean.ShopDetailBean;
import com.valdazo.klyz.ui.shop.bean.ShopSettleInBean;
import com.valdazo.klyz.ui.shop.widget.ShopDetailFirstLayout;
import com.valdazo.klyz.ui.shop.widget.ShopDetailGoodsTypeLayout;

import java.util.List;

/**
 * 门店类目
 */
public class ShopDetailGoodsTypeFragment extends BaseBindingFragment<MyShopInfoGoodsTypeFragmentBinding> {

    private ShopDetailFirstLayout firstFloorVg;
    private ShopDetailGoodsTypeLayout secondFloorVg;
    private boolean isOpen = false;
    private String shopId;
    private ShopSettleInBean ssib;
    private ShopDetailBean shop;

    public ShopDetailGoodsTypeFragment() {
    }

    /**
     * Only this constructor sets shopId, and recreation by the system uses the empty one, so
     * shopId is saved and restored through the instance state.
     */
    public ShopDetailGoodsTypeFragment(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved value is used only when no shopId is set, as after recreation.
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
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        initViews();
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
                ARouter.getInstance()
                        .build("/shop/detail/goods")
                        .withString("shopId", shopId)
                        .navigation();
            }
        });
        firstFloorVg = mBinding.firstLayout;
        secondFloorVg = mBinding.goodsTypeLayout;
        // The cast requires the host to be ShopDetailActivity; any other host throws
        // ClassCastException.
        firstFloorVg.setListener((ShopDetailActivity) getActivity());
        getGoodsTypeListAll();
    }

    /**
     * Shows the loading state and clears it on both success and error; a null list leaves the
     * category layout as it was.
     */
    public void getGoodsTypeListAll() {
        showLoading();
        addDisposable(
                RetrofitUtils.getInstance().get(ApiEcommerceService.class).goodsListShopType(shopId)
                        .compose(RxHelper.applySchedulers())
                        .subscribeWith(new HttpFunc<List<GoodsTypeBean>>() {
                            @Override
                            public void onNext(List<GoodsTypeBean> maps) {
                                super.onNext(maps);
                                if (maps != null) {
                                    secondFloorVg.setData(maps);
                                }
                                finishLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                finishLoading();
                            }
                        })
        );
    }

    /**
     * Stores the shop and applies it at once if the fragment is not hidden; otherwise
     * onSupportVisible applies it later.
     */
    public void setShopData(ShopDetailBean shop) {
        this.shop = shop;
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (shop != null) {
            // Before initViews runs the layouts are still null, so the data waits for a later
            // visible call; the category layout also gets shopId only here.
            if (firstFloorVg != null) {
                firstFloorVg.setData(shop);
                secondFloorVg.setShopId(shopId);
            }
        }
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.my_shop_info_goods_type_fragment;
    }
}
