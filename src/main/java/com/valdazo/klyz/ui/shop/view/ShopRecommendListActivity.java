/*
 * Shows a paged ranking of recommended shops; each row has a logo, a name and a three-column grid
 * of that shop's goods. page is shared by the listeners and the request: refresh resets it to 1 so
 * the response replaces the list, load-more keeps it so the response is appended, and each
 * successful response advances it. Tapping a shop requires a login and opens its detail screen,
 * and tapping a product opens product detail. Both refresh indicators are closed after every
 * response or error.
 */
package com.valdazo.klyz.ui.shop.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiResourcesService;
import com.valdazo.klyz.databinding.ShopListActivityBinding;
import com.valdazo.klyz.ui.shop.bean.ShopRecommendListBean;
import com.valdazo.klyz.utils.BaseItemDecoration;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Route(path = "/shop/recommend/list")
public class ShopRecommendListActivity extends BaseBindingBaseActivity<ShopListActivityBinding> {
    /**
     * Next page to request, starting at 1; advanced after every onNext, even when the body is
     * null.
     */
    private int page = 1;
    private BaseQuickAdapter<ShopRecommendListBean.ListBean, BaseViewHolder> mAdapter;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("店铺排行");
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // Each shop row hosts its own nested grid adapter for that shop's goods.
        mBinding.rvList.setAdapter(mAdapter = new BaseQuickAdapter<ShopRecommendListBean.ListBean, BaseViewHolder>(R.layout.shop_list_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ShopRecommendListBean.ListBean item) {
                if (item != null) {
                    Glide.with(getActivityContext())
                            .load(item.getSupplierLogo())
                            .into((ImageView) helper.getView(R.id.iv_shop_icon));

                    helper.setText(R.id.tv_shop_name, item.getShopName());


                    RecyclerView rvProductList = helper.getView(R.id.rv_product_list);
                    BaseQuickAdapter<ShopRecommendListBean.ListBean.ShopGoodsBean, BaseViewHolder> productAdapter;
                    // the product adapter is created once per view and kept in its tag
                    if (rvProductList.getTag() == null) {
                        // The layout manager and decoration are added only in this branch, so a
                        // recycled row does not stack a second decoration.
                        rvProductList.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
                        rvProductList.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(15), ViewUtil.dip2px(0), ViewUtil.dip2px(7)));
                        rvProductList.setAdapter(productAdapter = new BaseQuickAdapter<ShopRecommendListBean.ListBean.ShopGoodsBean, BaseViewHolder>(R.layout.shop_recommend_list_product_layout) {
                            @Override
                            protected void convert(@NonNull BaseViewHolder helper, ShopRecommendListBean.ListBean.ShopGoodsBean item) {
                                Glide.with(getActivityContext()).load(item.getCover()).error(R.mipmap.default_bg).into((ImageView) helper.getView(R.id.iv_goods));
                                helper.setText(R.id.tv_goods, item.getTitle());
                            }
                        });

                        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Takes the id from the tapped product in the inner adapter's
                                // data, not from the shop row.
                                ARouter.getInstance().build("/product/detail/path")
                                        .withString("goodsId", ((ShopRecommendListBean.ListBean.ShopGoodsBean) adapter.getData().get(position)).getId())
                                        .navigation();
                            }
                        });

                        rvProductList.setTag(productAdapter);
                    } else {
                        // The tag is only set to the product adapter above, so this cast matches
                        // what was stored.
                        productAdapter = (BaseQuickAdapter<ShopRecommendListBean.ListBean.ShopGoodsBean, BaseViewHolder>) rvProductList.getTag();
                    }
                    // Replaces the grid contents on every bind, so a recycled row never keeps the
                    // previous shop's goods.
                    productAdapter.setNewData(item.getShopGoods());
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guests are sent to login instead of the shop page, and the tapped shop is not
                // remembered.
                if (!UserInfoCache.hasLogin()) {
                    RouterUtils.open("/login/path");
                    return;
                }
                ARouter.getInstance().build("/shop/detail/path")
                        .withString("shopId", mAdapter.getData().get(position).getId())
                        .navigation();
            }
        });

        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 makes onNext replace the list instead of appending to it.
                page = 1;
                getShopList();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses page as it stands, which onNext has already advanced. After the first load
                // page is 2, so this asks for the second block of 10 shops.
                getShopList();
            }
        });

        // The first load requests page 1 with 10 shops per page.
        getShopList();
    }


    /**
     * Called on both success and error, so neither the refresh nor the load-more indicator is left
     * running.
     */
    private void onFinish() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    private void getShopList() {
        addDisposable(RetrofitUtils.getInstance().get(ApiResourcesService.class)
                .getRecommendShop(page, 10)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<ShopRecommendListBean>() {
                    @Override
                    public void onNext(ShopRecommendListBean bean) {
                        super.onNext(bean);
                        if (bean != null) {
                            // With page 1 the result replaces the current list, as after a pull to
                            // refresh. Any later page is appended below the rows already shown.
                            if (page == 1) {
                                mAdapter.setNewData(bean.getList());
                            } else {
                                mAdapter.addData(bean.getList());
                            }

                        }
                        // Advances even when bean is null, so the next load-more asks for the
                        // following page.
                        page++;
                        onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // page is not advanced on error, so the next load-more requests the same
                        // page again.
                        super.onError(e);
                        onFinish();
                    }
                }));
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // The screen needs no launch arguments, so this check always passes.
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_list_activity;
    }
}
