/*
 * Two-column list of recommended products with sales and price sort tabs, pull-to-refresh and
 * paged loading. The sort state lives in sortField and sortType, which onTabClicked sets and which
 * the refresh and load-more listeners pass to the presenter as strings. The presenter reports back
 * through updateDataList, updateEmpty and loadMoreEnable. The initial load is requested by posting
 * a click on layoutSales rather than by calling the presenter directly.
 */
package com.valdazo.klyz.ui.product.view.yuncang;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductRecommendListActivityBinding;
import com.valdazo.klyz.ui.product.adapter.yuncang.ProductRecommendAdapter;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductRecommendListBean;
import com.valdazo.klyz.ui.product.contract.ProductRecommendListContract;
import com.valdazo.klyz.ui.product.presenter.ProductRecommendListPresenter;
import com.valdazo.klyz.utils.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

@Route(path = "/product/recommend/list")
public class ProductRecommendListActivity extends BaseBindMvpBaseActivity<ProductRecommendListPresenter, ProductRecommendListActivityBinding>
        implements ProductRecommendListContract.IView {

    /**
     * 1 while the sales tab is active, 2 while the price tab is active.
     */
    private int sortField = 1;
    /**
     * "1" when the active tab's arrow is selected, otherwise "0".
     */
    private String sortType = "0";
    /**
     * View id of the last clicked view; -1 before any click, so the first click never counts as a
     * repeat of the same tab.
     */
    private int oldSortId = -1;     //老的ID

    ProductRecommendAdapter mAdapter;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("爆款推荐");
        // Pull-to-refresh handles only refreshing; paging is driven by the adapter's load-more
        // listener.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new ProductRecommendAdapter(R.layout.main_home_product_item);
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);
        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh keeps the current sort settings and reloads from the start.
                presenter.onRefreshProductList(sortField + "", sortType);
            }
        });

        mBinding.mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(
                ViewUtil.dip2px(7),
                ViewUtil.dip2px(15),
                ViewUtil.dip2px(15),
                ViewUtil.dip2px(7)
        ));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/product/detail/path")
                        .withString("goodsId", mAdapter.getData().get(position).getBizId() + "")
                        .navigation();
            }
        });

        // Asks for the next page with the same sort; the outcome arrives through updateDataList,
        // loadMoreEnable or updateEmpty.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getNextProductList(sortField + "", sortType);
            }
        }, mBinding.mRecyclerView);
        // Posting waits until the view is attached, so the simulated click goes through normal
        // click handling with the default sales sort and sortType "0".
        mBinding.layoutSales.post(new Runnable() {
            @Override
            public void run() {
                mBinding.layoutSales.performClick();
            }
        });
    }

    public void onTabClicked(View v) {
        // Both arrows are re-enabled and then the clicked tab's arrow is disabled, which marks the
        // single active tab.
        mBinding.ivSortSales.setEnabled(true);
        mBinding.ivSortPrice.setEnabled(true);
        switch (v.getId()) {
            case R.id.layoutSales:
                mBinding.ivSortSales.setEnabled(false);
                // The selection flips only on a repeat click of the same tab: the first sales
                // click gives "0", a second gives "1", a third gives "0" again, and switching from
                // price resets it to "0".
                mBinding.ivSortSales.setSelected(oldSortId == v.getId() && !mBinding.ivSortSales.isSelected());
                sortField = 1;
                sortType = mBinding.ivSortSales.isSelected() ? "1" : "0";
                mBinding.tvSortSales.setTextColor(ContextCompat.getColor(this, R.color.color_363636));
                mBinding.tvSortPrice.setTextColor(ContextCompat.getColor(this, R.color.color_a9a9a9));
                break;
            case R.id.layoutSortPrice:
                mBinding.ivSortPrice.setEnabled(false);
                // Same toggle rule as sales; after a sales click, the first price click always
                // yields sortType "0".
                mBinding.ivSortPrice.setSelected(oldSortId == v.getId() && !mBinding.ivSortPrice.isSelected());
                sortField = 2;
                sortType = mBinding.ivSortPrice.isSelected() ? "1" : "0";
                mBinding.tvSortSales.setTextColor(ContextCompat.getColor(this, R.color.color_a9a9a9));
                mBinding.tvSortPrice.setTextColor(ContextCompat.getColor(this, R.color.color_363636));
                break;
        }
        // Saved after the switch so the next click compares against this view; a view matching
        // neither case still refreshes with the sort unchanged.
        oldSortId = v.getId();
        // Every tab click reloads from the first page with the new sort.
        presenter.onRefreshProductList(sortField + "", sortType);
    }

    @Override
    public void updateDataList(List<ProductRecommendListBean.ProductRecommendItemBean> list, boolean isRefresh) {
        // A refresh replaces the list; otherwise the page is appended to the rows already shown.
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void updateEmpty(boolean isLoadFail) {
        // The refresh indicator stops in both cases; only a failure marks load-more as failed.
        mBinding.mRefreshLayout.finishRefresh();
        if (isLoadFail) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadMoreEnable(boolean isLoadEnd) {
        // true completes this page so more can load; false ends paging, and the true argument
        // hides the end-of-list footer.
        if (isLoadEnd) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.product_recommend_list_activity;
    }

}
