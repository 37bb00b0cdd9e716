/*
 * Shows a pull-to-refresh list of Wait codes whose data is driven by the presenter. The first
 * display and every pull call presenter.onRefresh, and reaching the end of the list calls
 * getBrandedCardWaitCodeList. The presenter answers through the three IView callbacks below.
 */
package com.valdazo.klyz.ui.vip.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.VipMainCodeWaitFramentBinding;
import com.valdazo.klyz.ui.vip.adapter.VipMainCodeWaitAdapter;
import com.valdazo.klyz.ui.vip.bean.VipMainCodeWaitBean;
import com.valdazo.klyz.ui.vip.contract.VipMainCodeWaitContract;
import com.valdazo.klyz.ui.vip.presenter.VipMainCodeWaitPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class VipMainCodeWaitFragment extends BaseBindingMvpFragment<VipMainCodeWaitPresenter, VipMainCodeWaitFramentBinding> implements VipMainCodeWaitContract.IView {

    public static VipMainCodeWaitFragment newInstance() {
        return new VipMainCodeWaitFragment();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.vip_main_code_wait_frament;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // Paging is handled by the adapter's own load-more footer, so the refresh layout's
        // load-more is switched off to avoid two competing mechanisms.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new VipMainCodeWaitAdapter(R.layout.vip_main_code_wait_item);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getBrandedCardWaitCodeList();
            }
        }, mBinding.mRecyclerView);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);
        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }
        });
        // The initial load starts as soon as the views are set up, with no user action needed.
        presenter.onRefresh();
    }

    /**
     * Created in setViewData. The IView callbacks dereference it, so they must not arrive before
     * setup.
     */
    VipMainCodeWaitAdapter mAdapter;

    @Override
    public void loadMoreEnable(boolean enable) {
        // true means more pages may follow, so the footer returns to idle. false ends paging, and
        // loadMoreEnd(true) also hides the end-of-list footer.
        if (enable) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void updateDataList(List<VipMainCodeWaitBean> dataList, boolean isRefresh) {
        // A refresh replaces the whole list, while a later page is appended to it.
        if (isRefresh) {
            mAdapter.setNewData(dataList);
        } else {
            mAdapter.addData(dataList);
        }
    }

    @Override
    public void updateEmpty(boolean isError) {
        // Always stops the pull-refresh spinner. On error, the load-more footer also switches to
        // its failure state.
        mBinding.mRefreshLayout.finishRefresh();
        if (isError) {
            mAdapter.loadMoreFail();
        }
    }
}
