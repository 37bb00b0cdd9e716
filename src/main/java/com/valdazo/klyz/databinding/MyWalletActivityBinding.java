package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

/**
 * Holds the views of my_wallet_activity.
 */
public abstract class MyWalletActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View alldailishang;
    @NonNull
    public final android.view.View allgift;
    @NonNull
    public final android.view.View alljingxiaoshang;
    @NonNull
    public final android.view.View allyongjin;
    @NonNull
    public final android.widget.LinearLayout layoutIncome;
    @NonNull
    public final android.widget.LinearLayout layoutRebateTaoKe;
    @NonNull
    public final android.widget.LinearLayout layoutWithdrawRecord;
    @NonNull
    public final android.widget.TextView tvAgent;
    @NonNull
    public final android.widget.TextView tvAllAmount;
    @NonNull
    public final android.widget.TextView tvAllMoney;
    @NonNull
    public final android.widget.TextView tvCommission;
    @NonNull
    public final android.widget.TextView tvDayAgent;
    @NonNull
    public final android.widget.TextView tvDayCommission;
    @NonNull
    public final android.widget.TextView tvDayDistributor;
    @NonNull
    public final android.widget.TextView tvDayGiftProfit;
    @NonNull
    public final android.widget.TextView tvDayTaoke;
    @NonNull
    public final android.widget.TextView tvDistributor;
    @NonNull
    public final android.widget.TextView tvGiftProfit;
    @NonNull
    public final android.widget.TextView tvReflectMoney;
    @NonNull
    public final android.widget.TextView tvTaoke;
    @NonNull
    public final android.widget.TextView tvWaitSettlement;
    @NonNull
    public final android.widget.TextView tvWithdraw;

    protected MyWalletActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View alldailishang, android.view.View allgift, android.view.View alljingxiaoshang, android.view.View allyongjin, android.widget.LinearLayout layoutIncome, android.widget.LinearLayout layoutRebateTaoKe, android.widget.LinearLayout layoutWithdrawRecord, android.widget.TextView tvAgent, android.widget.TextView tvAllAmount, android.widget.TextView tvAllMoney, android.widget.TextView tvCommission, android.widget.TextView tvDayAgent, android.widget.TextView tvDayCommission, android.widget.TextView tvDayDistributor, android.widget.TextView tvDayGiftProfit, android.widget.TextView tvDayTaoke, android.widget.TextView tvDistributor, android.widget.TextView tvGiftProfit, android.widget.TextView tvReflectMoney, android.widget.TextView tvTaoke, android.widget.TextView tvWaitSettlement, android.widget.TextView tvWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alldailishang = alldailishang;
        this.allgift = allgift;
        this.alljingxiaoshang = alljingxiaoshang;
        this.allyongjin = allyongjin;
        this.layoutIncome = layoutIncome;
        this.layoutRebateTaoKe = layoutRebateTaoKe;
        this.layoutWithdrawRecord = layoutWithdrawRecord;
        this.tvAgent = tvAgent;
        this.tvAllAmount = tvAllAmount;
        this.tvAllMoney = tvAllMoney;
        this.tvCommission = tvCommission;
        this.tvDayAgent = tvDayAgent;
        this.tvDayCommission = tvDayCommission;
        this.tvDayDistributor = tvDayDistributor;
        this.tvDayGiftProfit = tvDayGiftProfit;
        this.tvDayTaoke = tvDayTaoke;
        this.tvDistributor = tvDistributor;
        this.tvGiftProfit = tvGiftProfit;
        this.tvReflectMoney = tvReflectMoney;
        this.tvTaoke = tvTaoke;
        this.tvWaitSettlement = tvWaitSettlement;
        this.tvWithdraw = tvWithdraw;
    }

    @NonNull
    public static MyWalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyWalletActivityBinding>inflateInternal(inflater, R.layout.my_wallet_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MyWalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyWalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyWalletActivityBinding>inflateInternal(inflater, R.layout.my_wallet_activity, null, false, component);
    }

    public static MyWalletActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyWalletActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyWalletActivityBinding)bind(component, view, R.layout.my_wallet_activity);
    }
}
