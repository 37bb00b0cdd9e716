/*
 * Shows one list of orders for a single status. Arguments from newInstance pick the list, the
 * presenter loads pages and reports back through the view contract, and the adapter shows the
 * rows. Pull-to-refresh and the adapter's load-more footer both drive the presenter.
 * updateDataList replaces or appends rows, while loadMoreEnable and updateEmpty settle the footer
 * and the refresh spinner. The first load starts at the end of setViewData, once every listener is
 * in place.
 */
package com.valdazo.klyz.ui.order.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.IncludeRecyclerviewBinding;
import com.valdazo.klyz.ui.order.adapter.OrderTaoKeAdapter;
import com.valdazo.klyz.ui.order.bean.OrderTaoKeBean;
import com.valdazo.klyz.ui.order.contract.OrderTaoKeListContract;
import com.valdazo.klyz.ui.order.presenter.OrderTaoKeListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class OrderTaoKeListFragment extends BaseBindingMvpFragment<OrderTaoKeListPresenter, IncludeRecyclerviewBinding> implements OrderTaoKeListContract.IView {

    OrderTaoKeAdapter mAdapter;

    /**
     * orderState is the parent's status tab index, and all three ints go into the argument Bundle
     * under fixed keys.
     */
    public static  OrderTaoKeListFragment newInstance(int orderState,int type,int tabType) {
        OrderTaoKeListFragment fragment = new OrderTaoKeListFragment();
        Bundle args = new Bundle();
        args.putInt("orderState", orderState);
        args.putInt("type", type);
        args.putInt("tabType", tabType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        mBinding.mRecyclerView.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.frame_base_view_bg_f6f6f6));
        // Paging is handled by the adapter's load-more footer, so the refresh layout's own
        // load-more is turned off and only one of the two can trigger a page.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new OrderTaoKeAdapter(R.layout.order_taoke_list_item);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // The empty layout appears whenever the adapter holds no rows, such as after a refresh
        // that returns an empty list.
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.fetchData();
            }
        }, mBinding.mRecyclerView);
        // The adapter takes the value as text, so tabType 1 becomes "1".
        mAdapter.setTabType(""+presenter.tabType);
        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }
        });
        // Runs last so the refresh and load-more listeners and the adapter already exist when the
        // first results arrive.
        presenter.onRefresh();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Stops any refresh animation still running when the page comes back into view.
        mBinding.mRefreshLayout.finishRefresh();
    }

    @Override
    public void updateDataList(List<OrderTaoKeBean> dataList, boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setNewData(dataList);
        } else {
            mAdapter.addData(dataList);
        }
    }

    @Override
    public void updateEmpty(boolean isFail) {
        mBinding.mRefreshLayout.finishRefresh();
        if (isFail) {
            // A failure also switches the footer to its failed state, which lets the user retry
            // loading more.
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadMoreEnable(boolean isEnable) {
        if(isEnable){
            mAdapter.loadMoreComplete();
        }else {
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.include_recyclerview;
    }
}
