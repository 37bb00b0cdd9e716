/*
 * Shows the cloud-warehouse home screen: a horizontal strip of category shortcuts, a header view
 * and a two-column product grid under a pull-to-refresh layout. The presenter drives loading; it
 * calls back into getHomeData for the header and category strip, and into getProductListSuccess,
 * updateEmpty and loadMoreEnable for paging. Pull-to-refresh, the first load in setViewData and a
 * qualifying HomeSwitchEvent all go through presenter.onRefresh, while scrolling to the grid's end
 * calls presenter.getProductList. EventBus registration in setViewData is paired with
 * unregistration in onDestroy.
 */
package com.valdazo.klyz.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MainHomeYuncangFragmentBinding;
import com.valdazo.klyz.ui.home.adapter.HomeProductAdapter;
import com.valdazo.klyz.ui.home.adapter.HomeTopSortAdapter;
import com.valdazo.klyz.ui.home.bean.HomeSwitchEvent;
import com.valdazo.klyz.ui.main.bean.HomeBean;
import com.valdazo.klyz.ui.main.bean.HomeTopSortRecommendBean;
import com.valdazo.klyz.ui.main.contract.HomeYunCangContract;
import com.valdazo.klyz.ui.main.presenter.HomeYunCangPresenter;
import com.valdazo.klyz.ui.main.widget.HomeYuncangHeadViewLayout;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.valdazo.klyz.ui.shop.bean.ShopCategoryOpenBean;
import com.valdazo.klyz.utils.GridSpacingItemDecoration;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 云仓
 */

public class HomeYunCangNewFragment extends BaseBindingMvpFragment<HomeYunCangPresenter, MainHomeYuncangFragmentBinding> implements HomeYunCangContract.IView {


    /**
     * Two-column grid for the product list, kept as a field but only read when the RecyclerView is
     * set up.
     */
    RecyclerView.LayoutManager layoutManager;
    private HomeProductAdapter mAdapter;
    private HomeTopSortAdapter mHomeTopSortAdapter;


    /**
     * Wraps the inflated header view; stays null until the end of setViewData.
     */
    private HomeYuncangHeadViewLayout mHeadView = null;

    public static HomeYunCangNewFragment getInstance() {
        return new HomeYunCangNewFragment();
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // Must be matched by the unregister in onDestroy, since EventBus rejects registering the
        // same subscriber twice.
        EventBus.getDefault().register(this);
        mBinding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tells subscribers, including this fragment's own onHomeSwitchEvent, that the
                // home view should switch.
                EventBus.getDefault().post(new HomeSwitchEvent(false));
            }
        });
        mBinding.rvTypeMenu.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
        mHomeTopSortAdapter = new HomeTopSortAdapter();
        mBinding.rvTypeMenu.setAdapter(mHomeTopSortAdapter);
        mHomeTopSortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any failure, such as a stale position or a bad target, is swallowed so a tap
                // never crashes the screen.
                try {
                    RouterUtils.open(mHomeTopSortAdapter.getData().get(position).getTargetAndroid());

                } catch (Exception e) {
                }
            }
        });


        mBinding.tvSortMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/sort/all/path").withString("type", "0").navigation();
            }
        });


        // The spacing values are passed in pixels converted from dp and are applied by
        // GridSpacingItemDecoration.
        layoutManager = new GridLayoutManager(getActivityContext(), 2);
        mAdapter = new HomeProductAdapter(R.layout.main_home_product_item);
        mBinding.mRecyclerView.setLayoutManager(layoutManager);
        GridSpacingItemDecoration spaceDecoration = new GridSpacingItemDecoration(ViewUtil.dip2px(6), ViewUtil.dip2px(15), ViewUtil.dip2px(6.5f), true, false);
        mBinding.mRecyclerView.addItemDecoration(spaceDecoration);
        mBinding.mRecyclerView.setAdapter(mAdapter);

        mBinding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/search/home/history").navigation();
            }
        });


        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }
        });
        // Paging is handled by the adapter's load-more footer instead, so the refresh layout only
        // does pull-to-refresh.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Fetches the next page; the presenter answers through getProductListSuccess and
                // loadMoreEnable.
                presenter.getProductList();
            }
        }, mBinding.mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/product/detail/path").withString("goodsId", mAdapter.getData().get(position).getId()).navigation();

            }
        });


        // Starts the first load before the header exists; getHomeData guards its header access
        // with a try block.
        presenter.onRefresh();


        // Inflated against the grid's parent with attach set to false, so it gets that parent's
        // layout params but is attached only as the adapter header.
        View mTabLayout = getActivity().getLayoutInflater().inflate(R.layout.main_home_yuncang_headview_layout,
                (ViewGroup) mBinding.mRecyclerView.getParent(), false);

        mAdapter.addHeaderView(mTabLayout);
        // Keeps the header visible even when the product list is empty.
        mAdapter.setHeaderAndEmpty(true);
        mHeadView = new HomeYuncangHeadViewLayout(getActivityContext(), mTabLayout);


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeSwitchEvent(HomeSwitchEvent event) {
        // Only events whose isYunCangHome() is true reload the data; all others are ignored.
        if (event == null) return;
        if (event.isYunCangHome()) {
            presenter.onRefresh();
        }

    }


    @Override
    protected int requestLayoutId() {
        return R.layout.main_home_yuncang_fragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarView(mBinding.statusBarView).navigationBarEnable(false).init();
        // When the cached home-selection type is true the switch button is hidden, otherwise it is
        // shown; this is rechecked each time the fragment becomes visible.
        if (UserInfoCache.getHomeSelectBean().getType()) {
            mBinding.ivLeft.setVisibility(View.GONE);

        } else {
            mBinding.ivLeft.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Category lists are not used by this screen.
     */
    @Override
    public void goodsTypeList(List<ShopCategoryOpenBean> data) {

    }

    @Override
    public void getProductListSuccess(List<ProductMoreSortSearchListBean> data, boolean hasMore) {
        // A true flag replaces the grid contents, as on a refresh; a false flag appends the page
        // to the existing items.
        if (hasMore) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void updateEmpty(boolean isCollect) {
        // Stops the pull-to-refresh animation; a true flag also puts the load-more footer into its
        // failed state, so the user can retry.
        mBinding.mRefreshLayout.finishRefresh();
        if (isCollect) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadMoreEnable(boolean enable) {
        if (enable) {
            // More pages remain, so the footer resets for the next request; otherwise
            // loadMoreEnd(true) ends paging and hides the footer.
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void getHomeData(HomeBean data) {
        // If the header is not yet built or the response has no tabs, the exception is dropped and
        // the header and strip keep their old data.
        try {
            mHeadView.setData(data);
            mHomeTopSortAdapter.setNewData(data.getTabs().getObjects());
        } catch (Exception e) {
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
