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
 * Holds the views of activity_distributor_income.
 */
public abstract class ActivityDistributorIncomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llAllType;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final com.flyco.tablayout.SegmentTabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvAllAmount;
    @NonNull
    public final android.widget.TextView tvDayAgent;
    @NonNull
    public final android.widget.TextView tvLastMonthAgent;
    @NonNull
    public final android.widget.TextView tvMonthAgent;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTradeType;
    @NonNull
    public final android.widget.TextView tvWaitSettlement;

    protected ActivityDistributorIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llAllType, android.widget.LinearLayout llTime, androidx.recyclerview.widget.RecyclerView mRecyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout, com.flyco.tablayout.SegmentTabLayout tabLayout, android.widget.TextView tvAllAmount, android.widget.TextView tvDayAgent, android.widget.TextView tvLastMonthAgent, android.widget.TextView tvMonthAgent, android.widget.TextView tvTime, android.widget.TextView tvTradeType, android.widget.TextView tvWaitSettlement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAllType = llAllType;
        this.llTime = llTime;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.tabLayout = tabLayout;
        this.tvAllAmount = tvAllAmount;
        this.tvDayAgent = tvDayAgent;
        this.tvLastMonthAgent = tvLastMonthAgent;
        this.tvMonthAgent = tvMonthAgent;
        this.tvTime = tvTime;
        this.tvTradeType = tvTradeType;
        this.tvWaitSettlement = tvWaitSettlement;
    }

    @NonNull
    public static ActivityDistributorIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDistributorIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDistributorIncomeBinding>inflateInternal(inflater, R.layout.activity_distributor_income, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDistributorIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDistributorIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDistributorIncomeBinding>inflateInternal(inflater, R.layout.activity_distributor_income, null, false, component);
    }

    public static ActivityDistributorIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDistributorIncomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDistributorIncomeBinding)bind(component, view, R.layout.activity_distributor_income);
    }
}
