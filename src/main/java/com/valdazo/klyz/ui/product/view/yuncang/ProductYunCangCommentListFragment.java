/*
 * Shows a product's comments in a pull-to-refresh list whose loading is driven by the presenter.
 * setViewData sets up the list, sends pull-to-refresh to presenter.onRefresh and adapter load-more
 * to presenter.fetchData, then starts the first load. The presenter answers through the three view
 * callbacks: getCommentDataList fills the adapter, updateEmpty stops the refresh spinner, and
 * loadMoreEnable decides whether paging continues.
 */
package com.valdazo.klyz.ui.product.view.yuncang;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.IncludeRecyclerviewBinding;
import com.valdazo.klyz.ui.order.bean.ProductCommentBean;
import com.valdazo.klyz.ui.order.contract.ProductCommentListContract;
import com.valdazo.klyz.ui.order.presenter.ProductCommentListPresenter;
import com.valdazo.klyz.ui.product.adapter.yuncang.ProductCommentAdapter;
import com.valdazo.klyz.utils.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ProductYunCangCommentListFragment extends BaseBindingMvpFragment<ProductCommentListPresenter, IncludeRecyclerviewBinding>
        implements ProductCommentListContract.IView {

    private ProductCommentAdapter mAdapter;

    /**
     * Builds the fragment with its arguments under the keys "goodsId" and "type", so any reader of
     * those arguments must use the same key strings.
     */
    public static ProductYunCangCommentListFragment getInstance(String id, String type) {
        ProductYunCangCommentListFragment fragment = new ProductYunCangCommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", id);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);

        // The refresh layout only handles pull-to-refresh; paging goes through the adapter's
        // load-more listener registered below.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mBinding.mRecyclerView.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.frame_base_view_bg_f6f6f6));

        mAdapter = new ProductCommentAdapter(R.layout.product_comment_list_item);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mBinding.mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(ViewUtil.dip2px(10f)));

        // The empty layout is attached to the adapter, so it appears whenever the adapter holds no
        // items, including before the first page arrives.
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);
        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.fetchData();
            }
        }, mBinding.mRecyclerView);

        // The first load is triggered last, after the adapter and both listeners exist, so the
        // presenter's callbacks always find mAdapter set.
        presenter.onRefresh();
    }


    @Override
    public void getCommentDataList(List<ProductCommentBean.ListBean> list, boolean isCompute) {
        // When isCompute is true the list is replaced, as for a fresh first page; when it is false
        // the items are appended as the next page.
        if (isCompute) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void updateEmpty(boolean isRefresh) {
        // The spinner is stopped on every call, and load-more is marked failed only when the flag
        // is true.
        mBinding.mRefreshLayout.finishRefresh();
        if (isRefresh) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadMoreEnable(boolean isEnable) {
        // true completes the current page and leaves load-more armed; false calls
        // loadMoreEnd(true), which stops further requests and hides the end-of-list footer.
        if (isEnable) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.include_recyclerview;
    }
}
