/*
 * Shows one withdrawal's details. It reads the "cashId" extra and asks
 * WithdrawCashDetailedPresenter for that record. On success, withdrawCashDetailSuccess fills four
 * text fields from the withdrawal, and fills the list from the outflow entries.
 */
package com.valdazo.klyz.ui.mine.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityWithdrawalRecdDetailBinding;
import com.valdazo.klyz.ui.mine.adapter.WithdrawalRecdDetailAdapter;
import com.valdazo.klyz.ui.mine.bean.WithdrawCashDetailBean;
import com.valdazo.klyz.ui.mine.contract.WithdrawCashDetailContract;
import com.valdazo.klyz.ui.mine.presenter.WithdrawCashDetailedPresenter;

public class WithdrawalRecdDetailActivity extends BaseBindMvpBaseActivity<WithdrawCashDetailedPresenter, ActivityWithdrawalRecdDetailBinding> implements WithdrawCashDetailContract.IView {

    private WithdrawalRecdDetailAdapter mAdapter;

    @Override
    protected int requestLayoutId() {

        return R.layout.activity_withdrawal_recd_detail;

    }

    @Override
    protected void setViewData(Bundle bundle) {
        super.setViewData(bundle);
        setTitle("提现详情");
        mAdapter = new WithdrawalRecdDetailAdapter( R.layout.item_withdrawal_recd_detail);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mBinding.mRecyclerView.setLayoutManager(mLayoutManager);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // The request is only sent when an intent is present. The cashId it passes may still be
        // null if the extra was never set.
        if(getIntent()!=null){
            presenter.withdrawCashDetail(getIntent().getStringExtra("cashId"));
        }
    }

    @Override
    public void withdrawCashDetailSuccess(WithdrawCashDetailBean withdrawCashDetailBean) {
        mBinding.tvWithCashMoney.setText(withdrawCashDetailBean.getWithCash().getWithCashMoney());
        mBinding.tvBankName.setText(withdrawCashDetailBean.getWithCash().getBankName());
        mBinding.tvCardName.setText(withdrawCashDetailBean.getWithCash().getCardNumber());
        mBinding.tvWithCashOrderNum.setText(withdrawCashDetailBean.getWithCash().getWithCashOrderNum());
        // A null outflow list leaves the adapter's existing rows in place; only a non-null list
        // replaces them.
        if(withdrawCashDetailBean.getOutFlowList()!=null){
            mAdapter.setNewData(withdrawCashDetailBean.getOutFlowList());
        }

    }
}
