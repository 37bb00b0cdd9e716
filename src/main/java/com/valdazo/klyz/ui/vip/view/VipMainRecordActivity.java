/*
 * Lists purchase records for one month chosen with a year-month picker. The month is kept in
 * searchTime, a "year-month" string passed to every presenter call. Because of this, a pull, a
 * load-more and a new pick all query the same month. The presenter reports back through
 * loadMoreEnable, updateDataList and updateEmpty.
 */
package com.valdazo.klyz.ui.vip.view;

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
import com.valdazo.klyz.databinding.VipMainRecordActivityBinding;
import com.valdazo.klyz.ui.vip.adapter.VipMainRecordAdapter;
import com.valdazo.klyz.ui.vip.bean.VipMainRecordBean;
import com.valdazo.klyz.ui.vip.contract.VipMainRecordContract;
import com.valdazo.klyz.ui.vip.presenter.VipMainRecordPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * des:会员购买记录列表
 */
public class VipMainRecordActivity extends BaseBindMvpBaseActivity<VipMainRecordPresenter, VipMainRecordActivityBinding> implements VipMainRecordContract.IView {

    @Override
    protected int requestLayoutId() {
        return R.layout.vip_main_record_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        initListenter();
        setTitle("购买记录");
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new VipMainRecordAdapter(R.layout.vip_main_record_item);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getCardBuyRecord(searchTime);
            }
        }, mBinding.mRecyclerView);
        // getCurrentMonth is zero-based, since showTimePickerView passes it straight to
        // Calendar.set. The +1 turns month index 2 into "3". The month here carries no zero
        // padding, unlike the "MM" format used after a pick.
        mBinding.tvTime.setText(DataUtils.getCurrentYear() + "年" + (DataUtils.getCurrentMonth() + 1) + "月");
        searchTime = DataUtils.getCurrentYear() + "-" + (DataUtils.getCurrentMonth() + 1);
        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh(searchTime);
            }
        });
        // The first page of the current month loads immediately after setup.
        presenter.onRefresh(searchTime);
    }

    private VipMainRecordAdapter mAdapter;
    /**
     * The month queried by every presenter call. It is set before the first load and replaced on
     * each picker confirmation.
     */
    private String searchTime;

    private void initListenter() {
        mBinding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerView();
            }
        });
    }

    private void showTimePickerView() {
        Calendar startDate = Calendar.getInstance();
        Calendar selectDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The pickable range starts two years before the current year. The initial selection and
        // the end of the range are both pinned to the current month, so no later month can be
        // chosen.
        startDate.set(DataUtils.getCurrentYear() - 2, 1, 1);
        selectDate.set(DataUtils.getCurrentYear(), DataUtils.getCurrentMonth(), 1);
        endDate.set(DataUtils.getCurrentYear(), DataUtils.getCurrentMonth(), 1);
        // Only the year and month columns are enabled. On confirm, the label and searchTime are
        // rebuilt from the picked date with a zero-padded month, and the list reloads from the
        // first page for that month.
        TimePickerView pvTime = new TimePickerBuilder(getActivityContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mBinding.tvTime.setText(TimeUtils.date2String(date, "yyyy") + "年" + TimeUtils.date2String(date, "MM") + "月");
                searchTime = TimeUtils.date2String(date, "yyyy") + "-" + TimeUtils.date2String(date, "MM");
                presenter.onRefresh(searchTime);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消").setSubmitText("确定")
                .setDate(selectDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒").build();
        pvTime.show();

    }

    @Override
    public void loadMoreEnable(boolean enable) {
        // true returns the footer to idle for further pages. false ends paging and hides the
        // footer.
        if (enable) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void updateDataList(List<VipMainRecordBean> dataList, boolean isRefresh) {
        // A refresh replaces the rows, while a later page is appended after them.
        if (isRefresh) {
            mAdapter.setNewData(dataList);
        } else {
            mAdapter.addData(dataList);
        }
    }

    @Override
    public void updateEmpty(boolean isError) {
        // Always stops the pull-refresh spinner. On error, the load-more footer also shows its
        // failure state.
        mBinding.mRefreshLayout.finishRefresh();
        if (isError) {
            mAdapter.loadMoreFail();
        }
    }
}
