/*
 * Lists the user's withdrawal records for one chosen month, through an MVP presenter. searchTime
 * holds that month and is shared by the initial load, pull-to-refresh, adapter load-more and the
 * month picker. presenter.onRefresh starts a fresh load, while findUserWithdrawCash serves
 * load-more. The presenter reports back through updateDataList, loadMoreEnable and updateEmpty,
 * which replace or append rows and settle the refresh and load-more states. Tapping a row opens
 * WithdrawalRecdDetailActivity with that record's cashId.
 */
package com.valdazo.klyz.ui.mine.view;

import android.content.Intent;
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
import com.valdazo.klyz.databinding.ActivityWithdrawalRecdBinding;
import com.valdazo.klyz.ui.mine.adapter.WithdrawalRecdAdapter;
import com.valdazo.klyz.ui.mine.bean.WithdrawCashBean;
import com.valdazo.klyz.ui.mine.contract.WithdrawCashContract;
import com.valdazo.klyz.ui.mine.presenter.WithdrawCashPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WithdrawalRecdActivity extends BaseBindMvpBaseActivity<WithdrawCashPresenter, ActivityWithdrawalRecdBinding> implements WithdrawCashContract.IView {

    private WithdrawalRecdAdapter mAdapter;
    /**
     * Month filter sent to the presenter. It starts as year-month with an unpadded month and
     * becomes "yyyy-MM" after a picker choice.
     */
    private String searchTime;


    @Override
    protected int requestLayoutId() {

        return R.layout.activity_withdrawal_recd;

    }

    @Override
    protected void setViewData(Bundle bundle) {
        super.setViewData(bundle);
        setTitle("提现记录");
        // Turns off the refresh layout's own load-more, so paging runs only through the adapter's
        // load-more listener set below.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new WithdrawalRecdAdapter( R.layout.item_withdrawal_recd);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mBinding.mRecyclerView.setLayoutManager(mLayoutManager);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);
        mBinding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerView();
            }
        });
        // The +1 treats getCurrentMonth() as zero-based, the same as the Calendar values in
        // showTimePickerView. A return of 2, for example, shows as 3月.
        mBinding.tvTime.setText(DataUtils.getCurrentYear()+"" + "年" + (DataUtils.getCurrentMonth()+1) + "月");
        searchTime = DataUtils.getCurrentYear()+"" + "-" + (DataUtils.getCurrentMonth()+1);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more keeps the current searchTime and asks for more rows. onRefresh is
                // never used for this path.
                presenter.findUserWithdrawCash(searchTime);
            }
        },mBinding.mRecyclerView);

        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh(searchTime);
            }
        });
        // The first load runs after both listeners are attached, so the presenter's callbacks find
        // the adapter and refresh layout ready.
        presenter.onRefresh(searchTime);
        initlistener();
    }

    private void initlistener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(WithdrawalRecdActivity.this,WithdrawalRecdDetailActivity.class);
                // position indexes the adapter's current data list. The detail screen reads this
                // value back from the "cashId" extra.
                intent.putExtra("cashId",mAdapter.getData().get(position).getCashId());
                startActivity(intent);
            }
        });
    }


    @Override
    public void loadMoreEnable(boolean enable) {
        // true means another page may exist, so the footer returns to idle. false ends loading,
        // and the true argument hides the end footer.
        if (enable) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void updateDataList(List<WithdrawCashBean> dataList, boolean isPulldDown) {
        // A pull-down result replaces the whole list. Any other result is appended after the rows
        // already shown.
        if (isPulldDown) {
            mAdapter.setNewData(dataList);
        } else {
            mAdapter.addData(dataList);
        }
    }

    @Override
    public void updateEmpty(boolean isEmpty) {
        // The refresh spinner is stopped on every call, whether or not the result is empty. An
        // empty result also marks load-more as failed.
        mBinding.mRefreshLayout.finishRefresh();
        if (isEmpty) {
            mAdapter.loadMoreFail();
        }
    }

    private void showTimePickerView() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so month index 1 is February. The picker therefore
        // starts at February 1 two years back and ends at the current month.
        startDate.set(DataUtils.getCurrentYear() - 2, 1, 1);
        selectedDate.set(DataUtils.getCurrentYear(), DataUtils.getCurrentMonth(), 1);
        endDate.set(DataUtils.getCurrentYear(), DataUtils.getCurrentMonth(), 1);
        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(getActivityContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Updates the label and searchTime from the chosen date, with a two-digit month in
                // each, then reloads from the first page.
                mBinding.tvTime.setText(TimeUtils.date2String(date, "yyyy") + "年" + TimeUtils.date2String(date, "MM") + "月");
                searchTime = TimeUtils.date2String(date, "yyyy") + "-" + TimeUtils.date2String(date, "MM");
                presenter.onRefresh(searchTime);
            }
        });
        //只显示年和月
        pvTime.setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build()
                .show();
    }

}
