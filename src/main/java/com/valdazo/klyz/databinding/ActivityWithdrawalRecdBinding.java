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
 * Holds the views of activity_withdrawal_recd.
 */
public abstract class ActivityWithdrawalRecdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final android.widget.TextView tvTime;

    protected ActivityWithdrawalRecdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llTime, androidx.recyclerview.widget.RecyclerView mRecyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout, android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTime = llTime;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActivityWithdrawalRecdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWithdrawalRecdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawalRecdBinding>inflateInternal(inflater, R.layout.activity_withdrawal_recd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWithdrawalRecdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWithdrawalRecdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawalRecdBinding>inflateInternal(inflater, R.layout.activity_withdrawal_recd, null, false, component);
    }

    public static ActivityWithdrawalRecdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawalRecdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWithdrawalRecdBinding)bind(component, view, R.layout.activity_withdrawal_recd);
    }
}
