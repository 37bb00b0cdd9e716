/*
 * Lists the signed-in user's own comments for one chosen month, with pull-to-refresh, load-more
 * paging and a year/month picker. The presenter owns the paging and the selected `year` and
 * `month` strings, which this activity reads and writes directly. A refresh or a new month makes
 * the presenter reload from the first page. The presenter then calls back into
 * `getCommentDataList`, `updateEmpty` and `loadMoreEnable` to fill the list and set the refresh
 * and load-more footer state.
 */
package com.valdazo.klyz.ui.order.view.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.belnoto.core.utils.DataUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.OrderMyCommentListActivityBinding;
import com.valdazo.klyz.ui.order.adapter.OrderMyCommentListAdapter;
import com.valdazo.klyz.ui.order.bean.OrderMyCommentListBean;
import com.valdazo.klyz.ui.order.contract.OrderMyCommentListContract;
import com.valdazo.klyz.ui.order.presenter.OrderMyCommentListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = "/order/user/self/comment/path")
public class OrderMyCommentListActivity extends BaseBindMvpBaseActivity<OrderMyCommentListPresenter, OrderMyCommentListActivityBinding>
        implements OrderMyCommentListContract.IView {

    /**
     * 适配器
     */
    private OrderMyCommentListAdapter mAdapter;

    /**
     * Wires the list, picker and refresh gestures, then starts the first load; the presenter must
     * already exist when this runs.
     */
    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("我的评价");

        //适配器
        mBinding.mRecyclerView.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_FFFFFF));
        mAdapter = new OrderMyCommentListAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // The empty layout is inflated into the RecyclerView's parent context, so the adapter is
        // attached first.
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);
        // Scrolling to the bottom asks the presenter for the next page; the result comes back with
        // `isRefresh` false and is appended.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.fetchData();
            }
        }, mBinding.mRecyclerView);

        // Initial load goes through the same refresh path as the pull gesture, so the first page
        // replaces any existing data.
        presenter.onRefresh();

        // The label shows the presenter's current year/month before any pick is made.
        mBinding.tvTime.setText(presenter.getDate());
        mBinding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerView();
            }
        });
        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }
        });
    }

    /**
     * Builds a month-only picker limited to the last two calendar years up to the current month,
     * preselected on the presenter's month.
     */
    private void showTimePickerView() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        startDate.set(DataUtils.getCurrentYear() - 2, 1, 1);
        // The presenter keeps a 1-based month string while Calendar months are 0-based, so "03"
        // becomes 2, which is March.
        selectedDate.set(Integer.valueOf(presenter.year), Integer.valueOf(presenter.month) - 1, 1);
        endDate.set(DataUtils.getCurrentYear(), DataUtils.getCurrentMonth(), 1);
        //时间选择器
        TimePickerView timePickerView = new TimePickerBuilder(getActivityContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Two-digit formats keep the stored strings in the same shape as before; a March
                // date gives "03".
                presenter.year = TimeUtils.date2String(date, "yyyy");
                presenter.month = TimeUtils.date2String(date, "MM");
                mBinding.tvTime.setText(presenter.getDate());
                // A new month invalidates the loaded pages, so the list reloads from the start.
                presenter.onRefresh();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        timePickerView.show(); //弹出逻辑
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.order_my_comment_list_activity;
    }

    @Override
    public void getCommentDataList(List<OrderMyCommentListBean.ListBean> mData, boolean isRefresh) {
        // A refresh replaces the whole list; any later page is appended after what is already
        // shown.
        if (isRefresh) {
            mAdapter.setNewData(mData);
        } else {
            mAdapter.addData(mData);
        }
    }

    @Override
    public void updateEmpty(boolean error) {
        // The pull-to-refresh spinner is stopped whether the request succeeded or failed.
        mBinding.mRefreshLayout.finishRefresh();
        if (error) {
            // On failure the load-more footer switches to its failed state so the user can retry.
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadMoreEnable(boolean isEnable) {
        if (isEnable) {
            mAdapter.loadMoreComplete();
        } else {
            // Passing true hides the "no more data" footer once the last page has been reached.
            mAdapter.loadMoreEnd(true);
        }
    }
}
