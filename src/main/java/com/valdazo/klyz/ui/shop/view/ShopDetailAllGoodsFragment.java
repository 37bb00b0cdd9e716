/*
 * Shows one shop's products in a paged list with pull-to-refresh, beneath a header layout that
 * displays the shop's details. Refresh resets the page to 1 and replaces the list. Load-more
 * requests the current page and appends to it. autoRefresh starts the first load. shopId comes
 * from the constructor or from saved state. Shop details pushed in through setShopData are drawn
 * into the header once it exists and the fragment is visible.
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
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.databinding.MyShopInfoAllGoodsFragmentBinding;
import com.valdazo.klyz.ui.product.bean.ProductManageBean;
import com.valdazo.klyz.ui.shop.adapter.ShopInfoDetailProductListAdapter;
import com.valdazo.klyz.ui.shop.bean.ShopDetailBean;
import com.valdazo.klyz.ui.shop.widget.ShopDetailAllGoodsLayout;
import com.valdazo.klyz.ui.shop.widget.ShopDetailFirstLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class ShopDetailAllGoodsFragment extends BaseBindingFragment<MyShopInfoAllGoodsFragmentBinding> {

    private ShopInfoDetailProductListAdapter mAdapter;
    /**
     * Sent as the "state" filter on every product request.
     */
    private String stateType = "1";
    private int pageSize = 10;
    /**
     * Next page to request; it advances only after a full page arrives.
     */
    private int page = 1;
    private ShopDetailFirstLayout firstFloorVg;
    private ShopDetailAllGoodsLayout secondFloorVg;
    private boolean isOpen = false;
    /**
     * Kept so that shop data delivered before the header view exists can be applied later.
     */
    private ShopDetailBean shop;
    private String shopId;

    /**
     * Used when the system re-creates the fragment; shopId is then read back in onCreate.
     */
    public ShopDetailAllGoodsFragment() {
    }

    public ShopDetailAllGoodsFragment(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps a shopId that was passed to the constructor over the saved value.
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
        return R.layout.my_shop_info_all_goods_fragment;
    }

    @Override
    protected void setViewData(Bundle bundle) {
        super.setViewData(bundle);
        initViews();
    }

    private void initViews() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole hosting activity rather than popping the fragment.
                getActivity().finish();
            }
        });

        mBinding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/shop/detail/goods").withString("shopId", shopId).navigation();
            }
        });

        firstFloorVg = mBinding.firstLayout;
        secondFloorVg = mBinding.allGoodsLayout;

        // The cast requires the host to be a ShopDetailActivity; any other host throws
        // ClassCastException here.
        firstFloorVg.setListener((ShopDetailActivity) getActivity());

        secondFloorVg.mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onNext replace the list instead of appending to it.
                page = 1;
                getProductList();
            }
        });
        secondFloorVg.mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No reset here, so this fetches the page that was left advanced by the previous
                // full response.
                getProductList();
            }
        });
        // Triggers onRefresh, which performs the first load.
        secondFloorVg.mBinding.refreshLayout.autoRefresh();
    }



    /**
     * Sorting follows secondFloorVg's current sortField and sortType; the keyword is empty and
     * there is no type filter.
     */
    private void getProductList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword","");
        map.put("pageNum", page);
        map.put("shopId", shopId);
        map.put("pageSize",pageSize);
        map.put("sortField", secondFloorVg.sortField);
        map.put("sortType", secondFloorVg.sortType);
        map.put("state", stateType);
        map.put("typeId", null);
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class).goodsListShop(map)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<ProductManageBean>>() {

                    @Override
                    public void onNext(final List<ProductManageBean> productManageBeans) {
                        super.onNext(productManageBeans);
                        LogUtils.e(productManageBeans);
                        // The refresh flag is read before page is incremented. Example: a response
                        // for page 1 replaces the list, while one for page 2 is appended.
                        getProductListSuccess(productManageBeans, page == 1);
                        // The page number advances only after a full page. For example, 10 items
                        // on page 1 means the next load-more asks for page 2.
                        // Ends both refresh and load-more, since this callback does not track
                        // which one started the request. A short page also marks no more data.
                        if (productManageBeans.size() >= pageSize) {
                            page++;
                            onFinish();
                        } else {
                            secondFloorVg.mBinding.refreshLayout.finishRefreshWithNoMoreData();
                            secondFloorVg.mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // page is unchanged on error, so the next load-more asks for the same page
                        // again.
                        onFinish();
                    }
                }));
    }

    public void getProductListSuccess(List<ProductManageBean> productList, boolean refresh) {

        if (refresh) {
            // setNewData discards earlier pages; addData appends after them.
            secondFloorVg.mAdapter.setNewData(productList);
        } else {
            secondFloorVg.mAdapter.addData(productList);
        }
    }

    private void onFinish() {
        secondFloorVg.mBinding.refreshLayout.finishRefresh();
        secondFloorVg.mBinding.refreshLayout.finishLoadMore();
    }

    /**
     * May be called before the views exist. The shop is stored, and the header is filled now only
     * if the fragment is not hidden.
     */
    public void setShopData(ShopDetailBean shop) {
        this.shop = shop;
        if (!isHidden()){
            onSupportVisible();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // firstFloorVg is null until initViews runs, so the stored shop waits for a later
        // onSupportVisible call.
        if (shop != null && firstFloorVg != null){
            firstFloorVg.setData(shop);
        }
    }
}
