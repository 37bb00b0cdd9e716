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
 * Holds the views of activity_withdrawal_recd_detail.
 */
public abstract class ActivityWithdrawalRecdDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.widget.TextView tvBankName;
    @NonNull
    public final android.widget.TextView tvCardName;
    @NonNull
    public final android.widget.TextView tvWithCashMoney;
    @NonNull
    public final android.widget.TextView tvWithCashOrderNum;

    protected ActivityWithdrawalRecdDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView mRecyclerView, android.widget.TextView tvBankName, android.widget.TextView tvCardName, android.widget.TextView tvWithCashMoney, android.widget.TextView tvWithCashOrderNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.tvBankName = tvBankName;
        this.tvCardName = tvCardName;
        this.tvWithCashMoney = tvWithCashMoney;
        this.tvWithCashOrderNum = tvWithCashOrderNum;
    }

    @NonNull
    public static ActivityWithdrawalRecdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWithdrawalRecdDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawalRecdDetailBinding>inflateInternal(inflater, R.layout.activity_withdrawal_recd_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWithdrawalRecdDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWithdrawalRecdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawalRecdDetailBinding>inflateInternal(inflater, R.layout.activity_withdrawal_recd_detail, null, false, component);
    }

    public static ActivityWithdrawalRecdDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawalRecdDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWithdrawalRecdDetailBinding)bind(component, view, R.layout.activity_withdrawal_recd_detail);
    }
}
