/*
 * One page of products for a single sort category, shown in a two-column grid and paged by its
 * presenter. setViewData builds the grid, requests the first page and hooks load-more to
 * presenter.fetchData, while onRefresh lets the hosting fragment restart from the first page. The
 * presenter answers through updateDataList, updateEmpty and loadMoreEnable, which replace or
 * append items and set the footer state.
 */
package com.valdazo.klyz.ui.product.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.IncludeNoRecyclerviewBinding;
import com.valdazo.klyz.ui.product.adapter.ProductTaoKeAdapter;
import com.valdazo.klyz.ui.product.contract.ProductTaokeOtherContract;
import com.valdazo.klyz.ui.product.presenter.ProductTaokeOtherListPresenter;
import com.valdazo.klyz.ui.taohua.bean.ResourcesProductListBean;
import com.valdazo.klyz.utils.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ProductTaokeOtherListFragment extends BaseBindingMvpFragment<ProductTaokeOtherListPresenter, IncludeNoRecyclerviewBinding> implements ProductTaokeOtherContract.IProductTaokeOtherListView {
    private ProductTaoKeAdapter mAdapter;


    /**
     * Packs the source type, tab title and sort id into the arguments; the parent fragment creates
     * one of these per sort category.
     */
    public static ProductTaokeOtherListFragment newInstance(String sourceType, String title, String optId) {
        ProductTaokeOtherListFragment fragment = new ProductTaokeOtherListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sourceType", sourceType);
        bundle.putString("title", title);
        bundle.putString("optId", optId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.include_no_recyclerview;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        mAdapter = new ProductTaoKeAdapter(R.layout.product_taoke_item);
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // Same spacing as the other headerless product grids.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(ViewUtil.dip2px(6), ViewUtil.dip2px(15), ViewUtil.dip2px(6.5f), false, false);
        mBinding.mRecyclerView.addItemDecoration(gridSpacingItemDecoration);
        // The first page is requested at setup, before the paging listener is attached.
        presenter.onRefresh();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.fetchData();
            }
        }, mBinding.mRecyclerView);
        // Lets a header and the empty view show together; the empty view is set at the end of
        // setup.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes the adapter's data directly, and the product id and
                // source type go to the detail route as strings.
                ResourcesProductListBean bean = mAdapter.getData().get(position);
                ARouter.getInstance().build("/product/taoke/detail")
                        .withString("goodsId", bean.getId())
                        .withString("sourceType", bean.getSourceType() + "")
                        .navigation();
            }
        });
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);
    }


    /**
     * Called by ProductTaokeOtherFragment for the visible tab when the user pulls to refresh
     * there.
     */
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void updateDataList(List<ResourcesProductListBean> dataList, boolean isToLoad) {
        // true replaces the list for a first page or refresh; false appends the next page.
        if (isToLoad) mAdapter.setNewData(dataList);
        else mAdapter.addData(dataList);
    }

    @Override
    public void updateEmpty(boolean isLoadError) {
        // The refresh indicator is stopped on the host activity, and only when that activity is a
        // ProductTaoKeActivity; any other host is left untouched here.
        if (getActivityContext() instanceof ProductTaoKeActivity) {
            ((ProductTaoKeActivity) getActivityContext()).finishRefresh();
        }
        if (isLoadError) mAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnable(boolean isLoadMore) {
        // true readies the footer for another page, while false ends paging and hides the footer.
        if (isLoadMore) mAdapter.loadMoreComplete();
        else mAdapter.loadMoreEnd(true);
    }

}
