/*
 * Shows balance income and expense records for one month and one trade type, with that month's
 * income and expenditure totals, through BalanceDetailedPresenter and
 * BalanceDetailedContract.IView. setViewData builds the list inside the included refresh layout,
 * attaches the month picker and the type dialog, sets searchTime to the current month and requests
 * the first page. searchTime and code are the shared filters. Load-more calls presenter.getdata,
 * while refresh, month change and type change call presenter.onRefresh, each with both values.
 * Results arrive through updateDataList, which also rewrites the totals, and through
 * loadMoreEnable and updateEmpty, which settle the footer and the spinner.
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
import com.valdazo.klyz.databinding.ActivityMoneyDetailedBinding;
import com.valdazo.klyz.ui.mine.adapter.BalanceDetailedAdapter;
import com.valdazo.klyz.ui.mine.bean.BalancedetailedBean;
import com.valdazo.klyz.ui.mine.bean.TradeTypeBean;
import com.valdazo.klyz.ui.mine.contract.BalanceDetailedContract;
import com.valdazo.klyz.ui.mine.dialog.TradeTypeDialog;
import com.valdazo.klyz.ui.mine.presenter.BalanceDetailedPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Date;

public class BalancedetailedActivity extends BaseBindMvpBaseActivity<BalanceDetailedPresenter, ActivityMoneyDetailedBinding> implements BalanceDetailedContract.IView, TradeTypeDialog.TypeClick {

    /**
     * Created on the first tap of the type filter and reused on later taps.
     */
    private TradeTypeDialog tradeTypeDialog;
    private BalanceDetailedAdapter mAdapter;
    /**
     * Month filter for every request. The initial value is unpadded (for example "-3"), while
     * picker choices are two-digit (for example "-03").
     */
    private String searchTime;
    /**
     * Type filter code. It stays 0 until a type is chosen in the dialog.
     */
    private int code = 0;
    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("余额明细");
        mAdapter = new BalanceDetailedAdapter(R.layout.item_money_detailed);
        // The layout's own pull-up loading is off, because paging is handled by the adapter's
        // load-more listener.
        mBinding.include.mRefreshLayout.setEnableLoadMore(false);
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mBinding.include.mRecyclerView.setLayoutManager(mLayoutManager);
        mBinding.include.mRecyclerView.setAdapter(mAdapter);
        // The adapter shows this layout whenever its data list is empty.
        mAdapter.setEmptyView(R.layout.layout_view_empty,mBinding.include.mRecyclerView);

        mBinding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerView();
            }
        });

        // getCurrentMonth is treated as zero-based, so adding 1 turns index 0 into 1月.
        mBinding.tvTime.setText(DataUtils.getCurrentYear()+"年"+(DataUtils.getCurrentMonth()+1)+"月");
        searchTime=DataUtils.getCurrentYear()+"-"+(DataUtils.getCurrentMonth()+1);
        // Loads the next page through getdata, unlike the other requests, which restart through
        // onRefresh.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getdata(searchTime,code);
            }
        }, mBinding.include.mRecyclerView);
        mBinding.include.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh(searchTime,code);
            }
        });
        mBinding.llAllType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tradeTypeDialog==null){
                    // Built only once; later taps reopen the same dialog.
                    tradeTypeDialog=new TradeTypeDialog(BalancedetailedActivity.this, 0);
                    tradeTypeDialog.setTypeClick(BalancedetailedActivity.this);
                }
                tradeTypeDialog.showDialog();
            }
        });

        // The first load must come after searchTime is assigned above, or the month would be null.
        presenter.onRefresh(searchTime,code);
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_money_detailed;
    }


    @Override
    public void loadMoreEnable(boolean enable) {
        // true ends the current load and allows more pages. false marks the end and hides the
        // footer.
        if (enable) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void updateDataList(BalancedetailedBean balancedetailedBean, boolean isRefresh) {
        // The totals are overwritten by every response, including load-more pages, so they show
        // the latest response's figures.
        mBinding.tvExpenditure.setText("￥"+balancedetailedBean.getExpenditure());
        mBinding.tvIncome.setText("￥"+balancedetailedBean.getIncome());
        // A refresh replaces the rows with getTailedDTOList. A later page appends them.
        if(isRefresh){
            mAdapter.setNewData(balancedetailedBean.getTailedDTOList());
        }else {
            mAdapter.addData(balancedetailedBean.getTailedDTOList());
        }
    }

    @Override
    public void updateEmpty(boolean isRefresh) {
        // The spinner is always stopped. Only a refresh puts the load-more footer into its failed
        // state.
        mBinding.include.mRefreshLayout.finishRefresh();
        if (isRefresh) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void typeItemClick(TradeTypeBean.ObjBean typeBean) {
        // The label and code are updated first, so the reload uses the new type with the current
        // month.
        mBinding.tvTradeType.setText(typeBean.getName());
        code=typeBean.getCode();
        presenter.onRefresh(searchTime, code);
    }

    private void showTimePickerView() {
        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar endDate = Calendar.getInstance();//终止时间
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 is February. The range runs from 1 February
        // two years back to the first of the current month.
        startDate.set(DataUtils.getCurrentYear() - 2, 1, 1);
        selectedDate.set(DataUtils.getCurrentYear(), DataUtils.getCurrentMonth(), 1);
        endDate.set(DataUtils.getCurrentYear(), DataUtils.getCurrentMonth(), 1);

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getActivityContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // "yyyy" and "MM" give a four-digit year and a two-digit month, so March yields
                // "…-03".
                mBinding.tvTime.setText(TimeUtils.date2String(date, "yyyy") + "年" + TimeUtils.date2String(date, "MM") + "月");
                searchTime = TimeUtils.date2String(date, "yyyy") + "-" + TimeUtils.date2String(date, "MM");
                presenter.onRefresh(searchTime, code);
            }
        });
        // Only the year and month wheels are shown, so each selection is a whole month.
        TimePickerView timePickerView = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false})//年月日时分秒 的显示与否，不设置则默认全部显示
                .setCancelText("取消")
                .setSubmitText("确定")
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        timePickerView.show();
    }

}
