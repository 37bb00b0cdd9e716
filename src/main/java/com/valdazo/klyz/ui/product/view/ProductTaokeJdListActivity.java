/*
 * Routed screen that lists products in a two-column grid, with its title and its pages both
 * supplied by the presenter. setViewData builds the grid, requests the first page, and hooks
 * load-more to presenter.fetchData and pull-to-refresh to presenter.onRefresh. The presenter
 * reports back through updateDataList, updateEmpty and loadMoreEnable, which replace or append
 * items, stop the refresh spinner, and set the load-more footer state.
 */
package com.valdazo.klyz.ui.product.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.IncludeRecyclerviewBinding;
import com.valdazo.klyz.ui.product.adapter.ProductTaoKeAdapter;
import com.valdazo.klyz.ui.product.contract.ProductTaokeOtherContract;
import com.valdazo.klyz.ui.product.presenter.ProductTaokeOtherListPresenter;
import com.valdazo.klyz.ui.taohua.bean.ResourcesProductListBean;
import com.valdazo.klyz.utils.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Opened through ARouter by this path rather than by a direct class reference.
 */
@Route(path = "/product/taoke/jdlist/path")
public class ProductTaokeJdListActivity extends BaseBindMvpBaseActivity<ProductTaokeOtherListPresenter, IncludeRecyclerviewBinding> implements ProductTaokeOtherContract.IProductTaokeOtherListView {
    ProductTaoKeAdapter mAdapter;

    @Override
    protected int requestLayoutId() {
        return R.layout.include_recyclerview;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // Appending "" makes the title a string whatever getTitle returns; a null title would show
        // as "null".
        setTitle(presenter.getTitle() + "");
        mAdapter = new ProductTaoKeAdapter(R.layout.product_taoke_item);
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // No header view is added on this screen, and the fourth flag is false here.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(ViewUtil.dip2px(6), ViewUtil.dip2px(15), ViewUtil.dip2px(6.5f), false, false);
        mBinding.mRecyclerView.addItemDecoration(gridSpacingItemDecoration);
        // The first page is requested before the load-more and click listeners are attached; its
        // results come back through updateDataList.
        presenter.onRefresh();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.fetchData();
            }
        }, mBinding.mRecyclerView);
        // Lets a header and the empty view show together; the empty view itself is set further
        // down.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResourcesProductListBean bean = mAdapter.getData().get(position);
                ARouter.getInstance().build("/product/taoke/detail")
                        .withString("goodsId", bean.getId())
                        .withString("sourceType", bean.getSourceType() + "")
                        .navigation();
            }
        });
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);
        // Pull-up loading stays off on the refresh layout because the adapter's load-more listener
        // handles paging.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }
        });
    }

    /**
     * Public way to reload from the first page, the same path that pull-to-refresh takes.
     */
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void updateDataList(List<ResourcesProductListBean> dataList, boolean isToLoad) {
        // true replaces the list for a first page or refresh; false appends a further page.
        if (isToLoad) mAdapter.setNewData(dataList);
        else mAdapter.addData(dataList);
    }

    @Override
    public void updateEmpty(boolean isLoadError) {
        // The spinner is stopped in every case, and a failed load also switches the footer to its
        // failure state.
        mBinding.mRefreshLayout.finishRefresh();
        if (isLoadError) mAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnable(boolean isLoadMore) {
        // true readies the footer for the next page, while false ends paging and hides the footer.
        if (isLoadMore) mAdapter.loadMoreComplete();
        else mAdapter.loadMoreEnd(true);
    }
}
