/*
 * Shows gift income for one month as summary amounts plus a paged list of detail rows, reloading
 * when the user picks another month. searchTime is the only filter and is passed to every
 * GiftIncomePresenter call. The first load and pull-to-refresh use onRefresh, a month change uses
 * onRefreshList, and further pages come from the adapter's load-more hook. The presenter reports
 * back through the IView callbacks, which replace or extend the list, stop the spinner and fill in
 * the totals.
 */
package com.valdazo.klyz.ui.mine.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.belnoto.core.utils.DataUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.TimeUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityGiftIncomeBinding;
import com.valdazo.klyz.ui.mine.adapter.GiftIncomeAdapter;
import com.valdazo.klyz.ui.mine.bean.GiftDetailedBean;
import com.valdazo.klyz.ui.mine.bean.GiftIncomeStatisticesBean;
import com.valdazo.klyz.ui.mine.contract.GiftIncomeContract;
import com.valdazo.klyz.ui.mine.dialog.GiftIncomeDialog;
import com.valdazo.klyz.ui.mine.presenter.GiftIncomePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GiftIncomeActivity extends BaseBindMvpBaseActivity<GiftIncomePresenter, ActivityGiftIncomeBinding> implements GiftIncomeContract.IView {

    private GiftIncomeAdapter mAdapter;
    /**
     * Month filter in year-dash-month form; the initial value has no zero padding (month 3 gives
     * "-3"), while a value chosen in the picker uses two month digits ("03").
     */
    private String searchTime;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("礼物收益");
        getToolbar().getTitleRightView().setText("收益说明");
        getToolbar().getTitleRightView().setVisibility(View.VISIBLE);
        getToolbar().getTitleRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike DistributorActivity, no title or content is set on the dialog before it
                // is shown.
                new GiftIncomeDialog(GiftIncomeActivity.this).showDialog();
            }
        });

        // The adapter's load-more listener drives paging, so the refresh layout's own load-more is
        // turned off.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new GiftIncomeAdapter(R.layout.item_gift_income_detailed);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.mRecyclerView.setLayoutManager(layoutManager);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // The adapter shows this layout in place of rows whenever its data list is empty.
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);

        // DataUtils months are zero-based, as their use as a Calendar month in showTimePickerView
        // shows, so +1 gives the calendar month for display and for searchTime.
        mBinding.tvTime.setText(DataUtils.getCurrentYear() + "年" + (DataUtils.getCurrentMonth() + 1) + "月");
        searchTime = DataUtils.getCurrentYear() + "-" + (DataUtils.getCurrentMonth() + 1);

        mBinding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerView();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page uses the same month as the rows already shown.
                presenter.getGiftDetailed(searchTime);
            }
        }, mBinding.mRecyclerView);
        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh(searchTime);
            }
        });
        // The first load needs searchTime already set, because every presenter call takes it.
        presenter.onRefresh(searchTime);
    }

    /**
     * true keeps paging open after a page arrives; false ends it with the end footer hidden.
     */
    @Override
    public void loadMoreEnable(boolean enable) {
        if (enable) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }

    /**
     * Results from a refresh replace the list, and later pages are appended below it.
     */
    @Override
    public void updateDataList(List<GiftDetailedBean> mList, boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setNewData(mList);
        } else {
            mAdapter.addData(mList);
        }
    }

    @Override
    public void updateEmpty(boolean refreshFail) {
        mBinding.mRefreshLayout.finishRefresh();
        if (refreshFail) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void getGiftProfitStatisticsSuccess(GiftIncomeStatisticesBean bean) {
        // Amounts are displayed as received after a currency sign.
        mBinding.tvDayProfit.setText("￥"+bean.getDayProfit());
        mBinding.tvYesterday.setText("￥"+bean.getYesterday());
        mBinding.tvMonth.setText("￥"+bean.getMonth());
        mBinding.tvLastMonth.setText("￥"+bean.getLastMonth());
        mBinding.tvAllAmount.setText("￥"+bean.getTotalProfit());
    }

    //时间选择器
    private void showTimePickerView() {
        // Year-and-month picker bounded from two years back to the current month and opened on the
        // current month; the day is pinned to 1.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        startDate.set(DataUtils.getCurrentYear() - 2, 1, 1);
        selectedDate.set(DataUtils.getCurrentYear(), DataUtils.getCurrentMonth(), 1);
        endDate.set(DataUtils.getCurrentYear(), DataUtils.getCurrentMonth(), 1);
        TimePickerBuilder timePickerView = new TimePickerBuilder(getActivityContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The label and searchTime change together before the list reloads for the new
                // month.
                mBinding.tvTime.setText(TimeUtils.date2String(date, "yyyy") + "年" + TimeUtils.date2String(date, "MM") + "月");
                searchTime = TimeUtils.date2String(date, "yyyy") + "-" + TimeUtils.date2String(date, "MM");
                presenter.onRefreshList(searchTime);
            }
        });

        // Only the year and month wheels are enabled.
        timePickerView.setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build().show();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_gift_income;
    }
}
