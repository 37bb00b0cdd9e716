/*
 * Shows the message notification list and connects pull-to-refresh and the adapter's load-more to
 * the presenter. setViewData builds the list and starts a first refresh. The presenter then calls
 * back updateDataList, loadMoreEnable and updateEmpty to fill the list and settle the refresh and
 * load-more states.
 */
package com.valdazo.klyz.ui.message.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MessageListActivityBinding;
import com.valdazo.klyz.ui.message.adapter.MessageAdapter;
import com.valdazo.klyz.ui.message.bean.MessageBean;
import com.valdazo.klyz.ui.message.contract.MessageListContract;
import com.valdazo.klyz.ui.message.presenter.MessageListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MessageListActivity extends BaseBindMvpBaseActivity<MessageListPresenter, MessageListActivityBinding> implements MessageListContract.IView {

  MessageAdapter mAdapter;
  @Override
  protected void setViewData(Bundle savedInstanceState) {
    super.setViewData(savedInstanceState);
    setTitle("消息通知");
    // Load-more on the refresh layout is turned off, which leaves paging to the adapter's
    // load-more listener below.
    mBinding.mRefreshLayout.setEnableLoadMore(false);
    mAdapter = new MessageAdapter(R.layout.message_item);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MessageListActivity.this);
    mBinding.mRecyclerView.setLayoutManager(linearLayoutManager);
    mBinding.mRecyclerView.setAdapter(mAdapter);
    // The adapter shows this layout in place of rows while its data list is empty.
    mAdapter.setEmptyView(R.layout.layout_view_empty,mBinding.mRecyclerView);
    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // Requests the next page; the presenter decides the page number from its own counter.
        presenter.getMessageList();
      }
    },mBinding.mRecyclerView);

    mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.onRefresh();
      }
    });

    // Requests the first page when the screen is created, through the same path as a
    // pull-to-refresh.
    presenter.onRefresh();

  }


  @Override
  public void loadMoreEnable(boolean isEnable) {
    if (isEnable) {
      // Marks the current load-more as finished so that the adapter can trigger the next one.
      mAdapter.loadMoreComplete();
    } else {
      // Passing true hides the end footer instead of showing a no-more-data row.
      mAdapter.loadMoreEnd(true);
    }
  }

  @Override
  public void updateDataList(List<MessageBean> data, boolean isReplace) {
    if (isReplace) {
      mAdapter.setNewData(data);
    } else {
      mAdapter.addData(data);
    }

  }

  @Override
  public void updateEmpty(boolean isNet) {
    // The refresh spinner is always stopped, because both success and error end here. Only an
    // error also marks the pending load-more as failed.
    mBinding.mRefreshLayout.finishRefresh();
    if (isNet) {
      mAdapter.loadMoreFail();
    }
  }

  @Override
  protected int requestLayoutId() {
    return R.layout.message_list_activity;
  }




}
