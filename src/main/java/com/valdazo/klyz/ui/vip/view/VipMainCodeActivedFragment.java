/*
 * Shows the paged list of activated card codes, with the same structure as the usable-code list.
 * The first load and each pull-to-refresh call presenter.onRefresh. When the list end is reached,
 * the adapter calls getVipMainCodeActivedList for more rows. The presenter reports back through
 * the contract methods, which replace or append rows, set the load-more footer, and stop the
 * refresh spinner.
 */
package com.valdazo.klyz.ui.vip.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.VipMainCodeActivedFragmentBinding;
import com.valdazo.klyz.ui.vip.adapter.VipMainCodeActivedAdapter;
import com.valdazo.klyz.ui.vip.bean.VipMainCodeActivedBean;
import com.valdazo.klyz.ui.vip.contract.VipMainCodeActivedContract;
import com.valdazo.klyz.ui.vip.presenter.VipMainCodeActivedPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class VipMainCodeActivedFragment extends BaseBindingMvpFragment<VipMainCodeActivedPresenter, VipMainCodeActivedFragmentBinding> implements VipMainCodeActivedContract.IView{

    private VipMainCodeActivedAdapter mAdapter;
    public static VipMainCodeActivedFragment newInstance() {
        return new VipMainCodeActivedFragment();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.vip_main_code_actived_fragment;
    }

    @Override protected void setViewData(Bundle param) {
        super.setViewData(param);

        // Paging comes only from the adapter's load-more, so the refresh layout handles just the
        // pull-down gesture.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new VipMainCodeActivedAdapter(R.layout.vip_main_code_actived_item);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override public void onLoadMoreRequested() {
                VipMainCodeActivedFragment.this.presenter.getVipMainCodeActivedList();
            }
        }, mBinding.mRecyclerView);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // This empty layout appears whenever the adapter has no rows, including after a refresh
        // that returns none.
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);
        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }
        });
        // Loads the first page immediately after the views and listeners are set up.
        presenter.onRefresh();
    }

    @Override
    public void loadMoreEnable(boolean enable) {
        // With true, the footer returns to idle so another page can be requested. With false,
        // loadMoreEnd(true) ends paging and hides the footer.
        if (enable)
            mAdapter.loadMoreComplete();
        else
            mAdapter.loadMoreEnd(true);
    }

    @Override
    public void updateDataList(List<VipMainCodeActivedBean> itemList, boolean refresh) {
        // refresh true swaps in the new list. false adds the rows after the ones already shown, as
        // for a next page.
        if (refresh) {
            mAdapter.setNewData(itemList);
        } else {
            mAdapter.addData(itemList);
        }
    }

    @Override
    public void updateEmpty(boolean show) {
        // The spinner is finished on every call. When show is true, load-more is also marked
        // failed, so the adapter's footer offers a retry.
        mBinding.mRefreshLayout.finishRefresh();
        if (show) {
            mAdapter.loadMoreFail();
        }
    }
}
