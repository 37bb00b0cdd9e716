/*
 * Shows a distributor's monthly income as summary totals above a paged list of detail rows,
 * filtered by month, settlement tab and trade type. The three filters live in searchTime,
 * settlementType and code, and every request to DistributorPresenter passes all three together.
 * The first load and pull-to-refresh call onRefresh, while a change of tab, month or type calls
 * onRefreshList, and further pages come from the adapter's own load-more hook. The presenter
 * answers through the IView callbacks, which replace or extend the list, stop the refresh spinner
 * and fill in the totals.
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
import com.valdazo.klyz.databinding.ActivityDistributorIncomeBinding;
import com.valdazo.klyz.ui.mine.adapter.DistributorAdapter;
import com.valdazo.klyz.ui.mine.bean.DistributorDetailedBean;
import com.valdazo.klyz.ui.mine.bean.DistributorStatisticsBean;
import com.valdazo.klyz.ui.mine.bean.TradeTypeBean;
import com.valdazo.klyz.ui.mine.contract.DistributorContract;
import com.valdazo.klyz.ui.mine.dialog.GiftIncomeDialog;
import com.valdazo.klyz.ui.mine.dialog.TradeTypeDialog;
import com.valdazo.klyz.ui.mine.presenter.DistributorPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DistributorActivity extends BaseBindMvpBaseActivity<DistributorPresenter, ActivityDistributorIncomeBinding>
        implements DistributorContract.IView, TradeTypeDialog.TypeClick {

    private DistributorAdapter mAdapter;
    /**
     * Month filter in year-dash-month form; the initial value has no zero padding (month 3 gives
     * "-3"), while a value chosen in the picker always has two month digits ("03").
     */
    private String searchTime;
    /**
     * Created on the first tap of the type row and reused on later taps.
     */
    private TradeTypeDialog tradeTypeDialog;
    /**
     * Trade type filter; it stays 0 until a type is picked in TradeTypeDialog, then holds that
     * bean's code.
     */
    private int code = 0;
    /**
     * Settlement filter, counted from 1: tab position 0 maps to 1 and position 1 maps to 2, so the
     * initial value matches the first tab.
     */
    private int settlementType = 1;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("经销商收益");
        getToolbar().getTitleRightView().setText("收益说明");
        getToolbar().getTitleRightView().setVisibility(View.VISIBLE);
        getToolbar().getTitleRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's right-hand action opens a dialog whose title and body are set
                // here, the body coming from a string resource.
                GiftIncomeDialog giftIncomeDialog = new GiftIncomeDialog(DistributorActivity.this);
                giftIncomeDialog.setTitleAndContent("收益说明", getString(R.string.distributor_profit_content));
                giftIncomeDialog.showDialog();
            }
        });

        // Paging is driven by the adapter's load-more listener below, so the refresh layout's own
        // load-more is turned off and only the adapter triggers page loads.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new DistributorAdapter(R.layout.item_gift_income_detailed);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.mRecyclerView.setLayoutManager(layoutManager);
        mBinding.mRecyclerView.setAdapter(mAdapter);

        mBinding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerView();
            }
        });
        // DataUtils months are zero-based here, since showTimePickerView passes the same value as
        // a Calendar month; the +1 gives the calendar month for the label and for searchTime.
        mBinding.tvTime.setText(DataUtils.getCurrentYear() + "年" + (DataUtils.getCurrentMonth() + 1) + "月");
        searchTime = DataUtils.getCurrentYear() + "-" + (DataUtils.getCurrentMonth() + 1);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests further rows with the same three filters as the rows already shown.
                presenter.getDistributorDetailed(searchTime, settlementType, code);
            }
        }, mBinding.mRecyclerView);
        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh(searchTime, settlementType, code);
            }
        });

        // The initial load must run after searchTime is set above, because every presenter call
        // takes it.
        presenter.onRefresh(searchTime, settlementType, code);

        mBinding.llAllType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tradeTypeDialog == null) {
                    tradeTypeDialog = new TradeTypeDialog(DistributorActivity.this,3);
                    // The dialog reports the chosen type back through typeItemClick.
                    tradeTypeDialog.setTypeClick(DistributorActivity.this::typeItemClick);
                }
                tradeTypeDialog.showDialog();
            }
        });
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);
        // mTitles is declared further down, but as a field initializer it is already set when
        // setViewData runs.
        mBinding.tabLayout.setTabData(mTitles);
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                settlementType = position + 1;
                // A tab switch reloads through onRefreshList and keeps the month and type filters.
                presenter.onRefreshList(searchTime, settlementType, code);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Called by the presenter after a page arrives: true lets the adapter ask for another page,
     * and false ends paging with the end-of-list footer hidden.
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
     * When isRefresh is true, the whole list is replaced (after a refresh or a filter change);
     * otherwise the page is appended below the current rows.
     */
    @Override
    public void updateDataList(List<DistributorDetailedBean> mList, boolean isRefresh) {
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

    private String[] mTitles = {
            "已结算", "待结算"
    };

    @Override
    public void getDistributorStatisticsSuccess(DistributorStatisticsBean bean) {
        // Each amount is shown as received after a currency sign, with no formatting or rounding
        // here.
        mBinding.tvAllAmount.setText("￥" + bean.getTotal());
        mBinding.tvDayAgent.setText("￥" + bean.getDayProfit());
        mBinding.tvMonthAgent.setText("￥" + bean.getMonth());
        mBinding.tvLastMonthAgent.setText("￥" + bean.getLastMonth());
        mBinding.tvWaitSettlement.setText("待结算预估收益（元）：￥" + bean.getWaiting());
    }

    //时间选择器
    private void showTimePickerView() {
        // Builds a year-and-month picker bounded from two years back to the current month and
        // opened on the current month; the day is pinned to 1, so only year and month matter.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        startDate.set(DataUtils.getCurrentYear() - 2, 1, 1);
        selectedDate.set(DataUtils.getCurrentYear(), DataUtils.getCurrentMonth(), 1);
        endDate.set(DataUtils.getCurrentYear(), DataUtils.getCurrentMonth(), 1);
        TimePickerBuilder timePickerView = new TimePickerBuilder(getActivityContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A choice updates the label and searchTime together, then reloads with the tab
                // and type filters unchanged.
                mBinding.tvTime.setText(TimeUtils.date2String(date, "yyyy") + "年" + TimeUtils.date2String(date, "MM") + "月");
                searchTime = TimeUtils.date2String(date, "yyyy") + "-" + TimeUtils.date2String(date, "MM");
                presenter.onRefreshList(searchTime, settlementType, code);
            }
        });

        // Of the six flags, only the year and month wheels are enabled; labels are given for all
        // six slots, but four stay hidden.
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
        return R.layout.activity_distributor_income;
    }

    @Override
    public void typeItemClick(TradeTypeBean.ObjBean bean) {
        // Shows the type's name, stores its code as the filter, then reloads with the month and
        // tab kept.
        mBinding.tvTradeType.setText(bean.getName());
        code = bean.getCode();
        presenter.onRefreshList(searchTime, settlementType, code);
    }
}
