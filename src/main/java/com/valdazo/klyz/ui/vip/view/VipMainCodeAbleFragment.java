/*
 * Shows a paged list of usable card codes inside a pull-to-refresh layout. The first load and each
 * pull call presenter.onRefresh. Reaching the list's end makes the adapter call
 * getBrandedCardActCodeList for the next page. The presenter answers through the contract methods:
 * updateDataList replaces or appends rows, loadMoreEnable sets the footer state, and updateEmpty
 * stops the spinner.
 */
package com.valdazo.klyz.ui.vip.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.VipMainCodeAbleFragmentBinding;
import com.valdazo.klyz.ui.vip.adapter.VipMainCodeAbleAdapter;
import com.valdazo.klyz.ui.vip.bean.VipMainCodeAbleBean;
import com.valdazo.klyz.ui.vip.contract.VipMainCodeAbleContract;
import com.valdazo.klyz.ui.vip.presenter.VipMainCodeAblePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class VipMainCodeAbleFragment extends BaseBindingMvpFragment<VipMainCodeAblePresenter, VipMainCodeAbleFragmentBinding> implements VipMainCodeAbleContract.IView{

    private VipMainCodeAbleAdapter mAdapter;
    public static VipMainCodeAbleFragment newInstance() {
        return new VipMainCodeAbleFragment();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.vip_main_code_able_fragment;
    }

    @Override protected void setViewData(Bundle param) {
        super.setViewData(param);

        // The refresh layout only handles pull-down; paging comes from the adapter's own load-more
        // listener.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new VipMainCodeAbleAdapter(R.layout.vip_main_code_able_item);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override public void onLoadMoreRequested() {
                VipMainCodeAbleFragment.this.presenter.getBrandedCardActCodeList();
            }
        }, mBinding.mRecyclerView);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // The adapter shows this empty layout while it holds no rows.
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);
        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }
        });
        // Requests the first page as soon as the list is built.
        presenter.onRefresh();
    }

    @Override
    public void loadMoreEnable(boolean enable) {
        // true resets the footer so the next page can load; false calls loadMoreEnd(true), which
        // stops paging and hides the end footer.
        if (enable)
            mAdapter.loadMoreComplete();
        else
            mAdapter.loadMoreEnd(true);
    }

    @Override
    public void updateDataList(List<VipMainCodeAbleBean> itemList, boolean refresh) {
        // A refresh replaces all rows, and any other page is appended after the existing rows.
        if (refresh) {
            mAdapter.setNewData(itemList);
        } else {
            mAdapter.addData(itemList);
        }
    }

    @Override
    public void updateEmpty(boolean show) {
        // Stops the pull spinner on every call. show true also marks load-more as failed, letting
        // the adapter offer a retry from its footer.
        mBinding.mRefreshLayout.finishRefresh();
        if (show) {
            mAdapter.loadMoreFail();
        }
    }
}
