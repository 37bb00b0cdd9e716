/*
 * Shows a two-column product grid beneath an inflated header, with the presenter supplying both
 * the product pages and the header's menu items through the view callbacks. setViewData wires the
 * grid, header, click routing and paging listeners, then asks the presenter for the first page.
 * The first load and pull-to-refresh both go through presenter.onRefresh, while later pages come
 * from the adapter's load-more callback calling presenter.fetchData. The presenter answers with
 * updateDataList for items, updateEmpty and loadMoreEnable to settle the refresh and footer
 * states, and getResourceMenuList to fill the header.
 */
package com.valdazo.klyz.ui.product.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.IncludeRecyclerviewBinding;
import com.valdazo.klyz.ui.product.adapter.ProductTaoKeAdapter;
import com.valdazo.klyz.ui.product.contract.ProductTaoKeTbContract;
import com.valdazo.klyz.ui.product.presenter.ProductTaoKeTbListPresenter;
import com.valdazo.klyz.ui.product.widget.ProductTaoKeTbHeadLayout;
import com.valdazo.klyz.ui.taohua.bean.GetResourceItemBean;
import com.valdazo.klyz.ui.taohua.bean.ResourcesProductListBean;
import com.valdazo.klyz.utils.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ProductTaoKeTbFragment extends BaseBindingMvpFragment<ProductTaoKeTbListPresenter, IncludeRecyclerviewBinding> implements ProductTaoKeTbContract.IProductTaoKeTbListView {

    private ProductTaoKeAdapter mAdapter;
    /**
     * Built in setViewData around the inflated header view and filled by getResourceMenuList.
     */
    ProductTaoKeTbHeadLayout mHeadView;

    public static ProductTaoKeTbFragment newInstance() {
        ProductTaoKeTbFragment fragment = new ProductTaoKeTbFragment();
        return fragment;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.include_recyclerview;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // Pull-up loading on the refresh layout is turned off because paging is driven by the
        // adapter's own load-more listener.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new ProductTaoKeAdapter(R.layout.product_taoke_item);
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // The RecyclerView's parent is passed so the header gets proper layout params, with
        // attachToRoot false because the adapter adds the view itself.
        View headView = getActivity().getLayoutInflater().inflate(R.layout.product_taoke_tb_layout, (ViewGroup) mBinding.mRecyclerView.getParent(), false);
        mAdapter.addHeaderView(headView);
        mHeadView = new ProductTaoKeTbHeadLayout(getActivityContext(), headView);
        // Same spacing values as the other product grids; only this one passes true as the fourth
        // flag.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(ViewUtil.dip2px(6), ViewUtil.dip2px(15), ViewUtil.dip2px(6.5f), true, false);
        mBinding.mRecyclerView.addItemDecoration(gridSpacingItemDecoration);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position is used directly as an index into the adapter's data, and the
                // product id and source type go to the detail route as strings; appending ""
                // converts the source type whatever its type.
                ResourcesProductListBean bean = mAdapter.getData().get(position);
                ARouter.getInstance().build("/product/taoke/detail")
                        .withString("goodsId", bean.getId())
                        .withString("sourceType", bean.getSourceType() + "")
                        .navigation();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.fetchData();
            }
        }, mBinding.mRecyclerView);
        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }
        });
        // Requests the first page; pull-to-refresh reuses this same call.
        presenter.onRefresh();
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);
    }

    @Override
    public void updateDataList(List<ResourcesProductListBean> dataList, boolean isToLoad) {
        // true replaces the whole list, as for a first page or a refresh, while false appends the
        // next page to what is shown.
        if (isToLoad) mAdapter.setNewData(dataList);
        else mAdapter.addData(dataList);
    }

    @Override
    public void updateEmpty(boolean isLoadError) {
        // Stops the pull-to-refresh spinner whether or not the load failed; on failure the
        // adapter's footer also shows its load-more failure state.
        mBinding.mRefreshLayout.finishRefresh();
        if (isLoadError) mAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnable(boolean isLoadMore) {
        // true finishes the current page so scrolling can trigger another load; false ends paging,
        // and loadMoreEnd(true) also hides the footer.
        if (isLoadMore) mAdapter.loadMoreComplete();
        else mAdapter.loadMoreEnd(true);
    }

    @Override
    public void getResourceMenuList(List<GetResourceItemBean> data) {
        // Passes the menu items straight to the header wrapper built in setViewData.
        mHeadView.setData(data);
    }
}
