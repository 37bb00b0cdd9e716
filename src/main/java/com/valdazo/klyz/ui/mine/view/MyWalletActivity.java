/*
 * Shows the wallet home screen: setViewData wires the toolbar link and the taps that open related
 * screens, and uses cached user fields to hide the agent and distributor entries. onResume then
 * fetches the wallet summary each time the screen comes to the front. A successful response fills
 * the amount labels and stores the balance in AllAmount, which the withdraw button forwards as the
 * "AllAmount" extra to MyWalletWithdrawActivity. Until the first successful response arrives,
 * AllAmount is null, so a withdraw tap made that early forwards null.
 */
package com.valdazo.klyz.ui.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MyWalletActivityBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.mine.bean.WalletBean;
import com.valdazo.klyz.ui.mine.dialog.WithdeawalShuoMingDialog;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.ui.rebate.view.RebateTaoKeActivity;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class MyWalletActivity extends BaseBindingBaseActivity<MyWalletActivityBinding> {

    /**
     * Balance string from the last successful wallet response with status 200; read only by the
     * withdraw button.
     */
    private String AllAmount;

    @Override
    protected boolean checkData(Bundle bundle) {
        // Returns true for any bundle, so the screen needs no extras to open.
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.my_wallet_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("我的钱包");
        getToolbar().getTitleRightView().setText("钱包说明");
        getToolbar().getTitleRightView().setVisibility(View.VISIBLE);
        getToolbar().getTitleRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens whatever URL the caller put in the "moneyMessageUrl" extra; if that extra
                // is absent, getStringExtra yields null and null is handed to the router.
                if (getIntent() != null) {
                    RouterUtils.open(getIntent().getStringExtra("moneyMessageUrl"));
                }
            }
        });
        mBinding.tvAllMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new WithdeawalShuoMingDialog(MyWalletActivity.this).showDialog();
            }
        });
        mBinding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyWalletActivity.this, MyWalletWithdrawActivity.class);
                // Forwards the balance as a string, exactly as the server sent it, for the
                // withdraw screen's label and its "withdraw all" button.
                intent.putExtra("AllAmount", AllAmount);
                startActivity(intent);

            }
        });
        mBinding.layoutWithdrawRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivityContext(), WithdrawalRecdActivity.class));
            }
        });
        mBinding.layoutIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyWalletActivity.this, BalancedetailedActivity.class);
                startActivity(intent);
            }
        });
        mBinding.layoutRebateTaoKe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivityContext(), RebateTaoKeActivity.class));
            }
        });
        //礼品中心
        mBinding.allgift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyWalletActivity.this, GiftIncomeActivity.class);
                startActivity(intent);
            }
        });
        //总经销商
        mBinding.alljingxiaoshang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyWalletActivity.this, DistributorActivity.class);
                startActivity(intent);
            }
        });
        //总代理商
        mBinding.alldailishang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyWalletActivity.this, AgentbutorActivity.class);
                startActivity(intent);
            }
        });
        //佣金中心
        mBinding.allyongjin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyWalletActivity.this, RecommendbutorActivity.class);
                startActivity(intent);
            }
        });

        // A give frequency of 0 hides the agent entry; INVISIBLE keeps its space in the layout, so
        // the neighbouring entries do not shift.
        if(UserInfoCache.getUserBean().getGiveFreq()==0){
            mBinding.alldailishang.setVisibility(View.INVISIBLE);
        }else {
            mBinding.alldailishang.setVisibility(View.VISIBLE);
        }
        // A VIP agent type of 0 hides the distributor entry in the same space-keeping way.
        if(UserInfoCache.getUserBean().getVipAgentType()==0){
            mBinding.alljingxiaoshang.setVisibility(View.INVISIBLE);
        }else {
            mBinding.alljingxiaoshang.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume makes the amounts current again after the user returns from
        // the withdraw screen or any other screen opened here.
        getRestMoneyBag();
    }

    private void getRestMoneyBag() {
        // Builds the wallet summary call against the 8080 base URL with the shared request
        // headers; the response arrives as a raw JSON string.
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .walletHome(RequestUtil.getHeaders());

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("这里是钱包数据", s);
                WalletBean walletBean = new Gson().fromJson(s, WalletBean.class);
                // Only status 200 updates the screen; any other status leaves the previous labels
                // and AllAmount unchanged.
                if (walletBean.getStatus() == 200) {
                    AllAmount = walletBean.getObj().getBalance();
                    mBinding.tvAllAmount.setText("￥"+walletBean.getObj().getBalance());
                    mBinding.tvWaitSettlement.setText("待结算￥"+walletBean.getObj().getWaiting());
                    mBinding.tvGiftProfit.setText("￥"+walletBean.getObj().getGiftProfit());
                    // Daily figures get a "+" prefix instead of the currency sign, e.g. a
                    // dayGiftProfit of "3.20" shows as "+3.20".
                    mBinding.tvDayGiftProfit.setText("+"+walletBean.getObj().getDayGiftProfit());
                    mBinding.tvTaoke.setText("￥"+walletBean.getObj().getTaoke());
                    mBinding.tvDayTaoke.setText("+"+walletBean.getObj().getDayTaoke());
                    mBinding.tvCommission.setText("￥"+walletBean.getObj().getCommission());
                    mBinding.tvDayCommission.setText("+"+walletBean.getObj().getDayCommission());
                    // The distributor and agent rows are filled from the same commission and day
                    // commission fields as the commission row.
                    mBinding.tvDistributor.setText("￥"+walletBean.getObj().getCommission());
                    mBinding.tvDayDistributor.setText("+"+walletBean.getObj().getDayCommission());
                    mBinding.tvAgent.setText("￥"+walletBean.getObj().getCommission());
                    mBinding.tvDayAgent.setText("+"+walletBean.getObj().getDayCommission());
                    // Only the exact string "0.00" clears the pending-review text; "12.50" shows
                    // "¥12.50审核中", and a value such as "0" or null would also be shown with the
                    // suffix.
                    if ("0.00".equals(walletBean.getObj().getStayCash())){
                        mBinding.tvReflectMoney.setText("");
                    }else{
                        mBinding.tvReflectMoney.setText("¥"+walletBean.getObj().getStayCash() + "审核中");
                    }
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // On a network or library failure, the message supplied by the observer is shown
                // as a short toast.
                ToastUtils.showShort(s);
            }
        });
    }
}
