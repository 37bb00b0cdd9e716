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
 * Holds the views of activity_recommend_income.
 */
public abstract class ActivityRecommendIncomeBinding extends ViewDataBinding {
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
    public final android.widget.TextView tvRecommend;
    @NonNull
    public final android.widget.TextView tvRelay;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTradeType;

    protected ActivityRecommendIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llAllType, android.widget.LinearLayout llTime, androidx.recyclerview.widget.RecyclerView mRecyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout, com.flyco.tablayout.SegmentTabLayout tabLayout, android.widget.TextView tvAllAmount, android.widget.TextView tvRecommend, android.widget.TextView tvRelay, android.widget.TextView tvTime, android.widget.TextView tvTradeType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAllType = llAllType;
        this.llTime = llTime;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.tabLayout = tabLayout;
        this.tvAllAmount = tvAllAmount;
        this.tvRecommend = tvRecommend;
        this.tvRelay = tvRelay;
        this.tvTime = tvTime;
        this.tvTradeType = tvTradeType;
    }

    @NonNull
    public static ActivityRecommendIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecommendIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecommendIncomeBinding>inflateInternal(inflater, R.layout.activity_recommend_income, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecommendIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecommendIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecommendIncomeBinding>inflateInternal(inflater, R.layout.activity_recommend_income, null, false, component);
    }

    public static ActivityRecommendIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecommendIncomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRecommendIncomeBinding)bind(component, view, R.layout.activity_recommend_income);
    }
}
