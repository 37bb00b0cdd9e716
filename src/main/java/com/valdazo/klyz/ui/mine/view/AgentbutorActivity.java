/*
 * Shows agent commission records for one month and one trade type, plus summary totals, through
 * AgentProfitPresenter and the AgentProfitContract.IView callbacks. setViewData wires the toolbar
 * help button, the list adapter, the month picker and the type dialog, sets searchTime to the
 * current month, and then asks the presenter for the first page. The two filters live in
 * searchTime and code. Every list request passes both values, whether it comes from refresh,
 * load-more, a month change or a type change, so changing one filter keeps the other. The
 * presenter answers through updateDataList, loadMoreEnable, updateEmpty and
 * getAgentStatisticsSuccess, which push results into the adapter and the header texts.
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
import com.valdazo.klyz.databinding.ActivityAgentIncomeBinding;
import com.valdazo.klyz.ui.mine.adapter.AgentIncomeAdapter;
import com.valdazo.klyz.ui.mine.bean.AgentProfitDetailBean;
import com.valdazo.klyz.ui.mine.bean.AgentProfitStatisticsBean;
import com.valdazo.klyz.ui.mine.bean.TradeTypeBean;
import com.valdazo.klyz.ui.mine.contract.AgentProfitContract;
import com.valdazo.klyz.ui.mine.dialog.GiftIncomeDialog;
import com.valdazo.klyz.ui.mine.dialog.TradeTypeDialog;
import com.valdazo.klyz.ui.mine.presenter.AgentProfitPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AgentbutorActivity extends BaseBindMvpBaseActivity<AgentProfitPresenter, ActivityAgentIncomeBinding> implements AgentProfitContract.IView, TradeTypeDialog.TypeClick {
    /**
     * Created on the first tap of the type filter and kept, so later taps show the same dialog
     * instance.
     */
    private TradeTypeDialog tradeTypeDialog;
    private AgentIncomeAdapter mAdapter;
    /**
     * Month filter sent with every request. setViewData writes the month unpadded (a zero-based
     * month 2 becomes "-3"), while the picker writes two digits, such as "-03".
     */
    private String searchTime;
    /**
     * Type filter code. It stays 0 until the user picks a type, and then typeItemClick replaces
     * it.
     */
    private int code=0;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("服务商提成");
        getToolbar().getTitleRightView().setText("提成说明");
        getToolbar().getTitleRightView().setVisibility(View.VISIBLE);
        // Each tap builds a new GiftIncomeDialog showing the commission explanation text from
        // resources.
        getToolbar().getTitleRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GiftIncomeDialog giftIncomeDialog=new GiftIncomeDialog(AgentbutorActivity.this);
                giftIncomeDialog.setTitleAndContent("提成说明",getString(R.string.agent_profit_content));
                giftIncomeDialog.showDialog();
            }
        });

        // The refresh layout's own pull-up loading is off, because paging is done by the adapter's
        // load-more listener set below.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new AgentIncomeAdapter(R.layout.item_gift_income_detailed);
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mBinding.mRecyclerView.setLayoutManager(mLayoutManager);
        mBinding.mRecyclerView.setAdapter(mAdapter);

        mBinding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerView();
            }
        });

        // getCurrentMonth is treated as zero-based, so adding 1 turns index 0 into 1月.
        mBinding.tvTime.setText(DataUtils.getCurrentYear()+"年"+(DataUtils.getCurrentMonth()+1)+"月");
        searchTime=DataUtils.getCurrentYear()+"-"+(DataUtils.getCurrentMonth()+1);
        // Asks for the next page with the current filters. The presenter reports back through
        // updateDataList and loadMoreEnable.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getAgentDetailed(searchTime, code);
            }
        }, mBinding.mRecyclerView);
        // Pull-to-refresh reloads from the first page and keeps both filters.
        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh(searchTime, code);
            }
        });

        // The first load must come after searchTime is assigned above, or the first request would
        // send a null month.
        presenter.onRefresh(searchTime,code);

        mBinding.llAllType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tradeTypeDialog==null){
                    tradeTypeDialog=new TradeTypeDialog(AgentbutorActivity.this,2);
                    tradeTypeDialog.setTypeClick(AgentbutorActivity.this);
                }
                tradeTypeDialog.showDialog();
            }
        });
        // The adapter shows this layout whenever its data list is empty.
        mAdapter.setEmptyView(R.layout.layout_view_empty,mBinding.mRecyclerView);
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_agent_income;
    }


    @Override
    public void loadMoreEnable(boolean enable) {
        // true ends the current load-more and allows more pages. false marks the end of data, and
        // the true argument hides the load-more footer.
        if (enable) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void updateDataList(List<AgentProfitDetailBean> listData, boolean isRefresh) {
        // A refresh replaces every row. Any other page is appended after the existing rows.
        if(isRefresh){
            mAdapter.setNewData(listData);
        }else {
            mAdapter.addData(listData);
        }
    }

    @Override
    public void updateEmpty(boolean isRefresh) {
        // The spinner is stopped in both cases. Only on a refresh is the load-more footer put into
        // its failed state.
        mBinding.mRefreshLayout.finishRefresh();
        if (isRefresh) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void getAgentStatisticsSuccess(AgentProfitStatisticsBean bean) {
        // Each amount is shown as returned, prefixed with the yuan sign.
        mBinding.tvAllAmount.setText("￥"+bean.getTotal());
        mBinding.tvDayAgent.setText("￥"+bean.getDayProfit());
        mBinding.tvMonthAgent.setText("￥"+bean.getMonth());
        mBinding.tvLastMonthAgent.setText("￥"+bean.getLastMonth());
    }

    private void showTimePickerView() {
        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar endDate = Calendar.getInstance();//终止时间
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 is February. The range runs from 1 February
        // two years back to the first of the current month, which is also preselected.
        startDate.set(DataUtils.getCurrentYear() - 2, 1, 1);
        selectedDate.set(DataUtils.getCurrentYear(), DataUtils.getCurrentMonth(), 1);
        endDate.set(DataUtils.getCurrentYear(), DataUtils.getCurrentMonth(), 1);

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getActivityContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // "yyyy" gives a four-digit year and "MM" a two-digit month, so picking March
                // produces "…-03" for searchTime.
                mBinding.tvTime.setText(TimeUtils.date2String(date, "yyyy") + "年" + TimeUtils.date2String(date, "MM") + "月");
                searchTime = TimeUtils.date2String(date, "yyyy") + "-" + TimeUtils.date2String(date, "MM");
                // A month change calls onRefreshList instead of onRefresh, with the same
                // arguments, and keeps the current type code.
                presenter.onRefreshList(searchTime, code);
            }
        });
        // Only the year and month wheels are shown, so the chosen Date always carries a whole
        // month.
        TimePickerView timePickerView = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false})//年月日时分秒 的显示与否，不设置则默认全部显示
                .setCancelText("取消")
                .setSubmitText("确定")
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        timePickerView.show();
    }

    @Override
    public void typeItemClick(TradeTypeBean.ObjBean objBean) {
        // Picking a type updates the label, stores the code and reloads with the current month.
        mBinding.tvTradeType.setText(objBean.getName());
        code=objBean.getCode();
        presenter.onRefreshList(searchTime, code);
    }
}
