/*
 * Lists platform commission entries for one month, filtered by settlement state and trade type,
 * and shows commission totals above them. Three fields hold the current filter: searchTime,
 * settlementType and code. Every presenter call passes all three, and the month picker, the tabs
 * and the trade-type dialog each change one field and then call onRefreshList. The first load and
 * pull-to-refresh call onRefresh, and paging goes through the adapter's load-more listener. The
 * presenter answers through the IView callbacks, which replace or append rows, end refresh and
 * paging states, and fill the totals.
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
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityRecommendIncomeBinding;
import com.valdazo.klyz.ui.mine.adapter.PlatformIncomeAdapter;
import com.valdazo.klyz.ui.mine.bean.PlatformDetailedBean;
import com.valdazo.klyz.ui.mine.bean.PlatformIncomeBean;
import com.valdazo.klyz.ui.mine.bean.TradeTypeBean;
import com.valdazo.klyz.ui.mine.contract.PlatformIncomeContract;
import com.valdazo.klyz.ui.mine.dialog.GiftIncomeDialog;
import com.valdazo.klyz.ui.mine.dialog.TradeTypeDialog;
import com.valdazo.klyz.ui.mine.presenter.PlatformPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RecommendbutorActivity extends BaseBindMvpBaseActivity<PlatformPresenter, ActivityRecommendIncomeBinding>
        implements PlatformIncomeContract.IView, TradeTypeDialog.TypeClick {
    private PlatformIncomeAdapter mAdapter;
    /**
     * Month filter as year-month text. The startup value has an unpadded month (month index 2
     * gives "-3"), while the picker writes two digits ("-03").
     */
    private String searchTime;
    private int settlementType = 1;//收益类型(1：已结算，2：待结算)
    /**
     * Trade-type filter. It is 0 until the user picks an item in TradeTypeDialog, then holds that
     * item's code.
     */
    private int code = 0;//交易类型
    private String[] mTitles = {"已结算", "待结算"};

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_recommend_income;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("平台佣金");
        getToolbar().getTitleRightView().setText("佣金说明");
        getToolbar().getTitleRightView().setVisibility(View.VISIBLE);
        getToolbar().getTitleRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GiftIncomeDialog dialog = new GiftIncomeDialog(RecommendbutorActivity.this);
                dialog.setTitleAndContent("佣金说明", getString(R.string.platform_profit_content));
                dialog.showDialog();
            }
        });
        // Pull-up paging on the refresh layout is off; more pages are requested through the
        // adapter's load-more listener instead.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new PlatformIncomeAdapter(R.layout.item_gift_income_detailed);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.mRecyclerView.setLayoutManager(linearLayoutManager);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);
        mBinding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerView();
            }
        });
        // Label and query start on the current month. getCurrentMonth is zero-based here, as its
        // use in Calendar.set in showTimePickerView shows, hence the + 1.
        mBinding.tvTime.setText(DataUtils.getCurrentYear() + "年" + (DataUtils.getCurrentMonth() + 1) + "月");
        searchTime = DataUtils.getCurrentYear() + "-" + (DataUtils.getCurrentMonth() + 1);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next page with whatever filters are current at that moment.
                presenter.getPlatformIncomeDetailed(searchTime, settlementType, code);
            }
        }, mBinding.mRecyclerView);

        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh(searchTime, settlementType, code);
            }
        });
        // Initial load. settlementType starts at 1, the value onTabSelect gives the first tab
        // (position 0 + 1).
        presenter.onRefresh(searchTime, settlementType, code);
        initListener();
        mBinding.tabLayout.setTabData(mTitles);
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab position 0 maps to type 1 (settled) and position 1 to type 2 (pending).
                // Reselecting a tab sends nothing.
                settlementType = position + 1;
                presenter.onRefreshList(searchTime, settlementType, code);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initListener() {
        mBinding.llAllType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once and reused. This activity is registered as its
                // TypeClick listener, so a pick lands in typeItemClick.
                if (tradeTypeDialog == null) {
                    tradeTypeDialog = new TradeTypeDialog(RecommendbutorActivity.this, 1);
                    tradeTypeDialog.setTypeClick(RecommendbutorActivity.this);
                }
                tradeTypeDialog.showDialog();
            }
        });
    }

    TradeTypeDialog tradeTypeDialog;

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return super.checkData(savedInstanceState);
    }

    @Override
    public void loadMoreEnable(boolean isEnable) {
        // true means the page loaded and more may follow. false calls loadMoreEnd(true), which
        // ends paging and hides the end-of-list footer.
        if (isEnable) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void updateDataList(List<PlatformDetailedBean> data, boolean isRefresh) {
        // A refresh replaces every row; otherwise the page is appended after the existing rows.
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void updateEmpty(boolean isFailed) {
        // Always stops the pull-to-refresh spinner; a failure also switches the load-more footer
        // to its failed state.
        mBinding.mRefreshLayout.finishRefresh();
        if (isFailed) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void getCommissionStatisticsSuccess(PlatformIncomeBean commissionStatisticsBean) {
        // Each total is shown as the bean returns it, with a ￥ prefix and no extra formatting.
        mBinding.tvRecommend.setText("￥" + commissionStatisticsBean.getRecommend());
        mBinding.tvRelay.setText("￥" + commissionStatisticsBean.getRelay());
        mBinding.tvAllAmount.setText("￥" + commissionStatisticsBean.getTotal());

    }

    // 弹出时间选择器
    private void showTimePickerView() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        // The selectable range runs from a date two years back to the first of the current month.
        // The picker opens on the current month and cannot go past it.
        startDate.set(DataUtils.getCurrentYear() - 2, 1, 1);
        endDate.set(DataUtils.getCurrentYear(), DataUtils.getCurrentMonth(), 1);
        selectedDate.set(DataUtils.getCurrentYear(), DataUtils.getCurrentMonth(), 1);
        TimePickerBuilder timeBuilder = new TimePickerBuilder(getActivityContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mBinding.tvTime.setText(TimeUtils.date2String(date, "yyyy") + "年" + TimeUtils.date2String(date, "MM") + "月");
                // The picked date becomes a zero-padded year-month such as year-03, and the list
                // reloads with the other filters unchanged.
                searchTime = TimeUtils.date2String(date, "yyyy") + "-" + TimeUtils.date2String(date, "MM");
                presenter.onRefreshList(searchTime, settlementType, code);
            }

        });
        // Only the year and month wheels are shown, matching the month-level searchTime.
        timeBuilder.setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒");
        TimePickerView tv = timeBuilder.build();
        tv.show();
    }

    @Override
    public void typeItemClick(TradeTypeBean.ObjBean item) {
        mBinding.tvTradeType.setText(item.getName());
        // Stores the chosen trade code and reloads with the current month and tab.
        code = item.getCode();
        presenter.onRefreshList(searchTime, settlementType, code);
    }
}
