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
 * Holds the views of activity_money_detailed.
 */
public abstract class ActivityMoneyDetailedBinding extends ViewDataBinding {
    @NonNull
    public final com.valdazo.klyz.databinding.IncludeRecyclerviewBinding include;
    @NonNull
    public final android.widget.LinearLayout llAllType;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    public final android.widget.TextView tvExpenditure;
    @NonNull
    public final android.widget.TextView tvIncome;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTradeType;

    protected ActivityMoneyDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valdazo.klyz.databinding.IncludeRecyclerviewBinding include, android.widget.LinearLayout llAllType, android.widget.LinearLayout llTime, android.widget.TextView tvExpenditure, android.widget.TextView tvIncome, android.widget.TextView tvTime, android.widget.TextView tvTradeType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        setContainedBinding(this.include);
        this.llAllType = llAllType;
        this.llTime = llTime;
        this.tvExpenditure = tvExpenditure;
        this.tvIncome = tvIncome;
        this.tvTime = tvTime;
        this.tvTradeType = tvTradeType;
    }

    @NonNull
    public static ActivityMoneyDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMoneyDetailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMoneyDetailedBinding>inflateInternal(inflater, R.layout.activity_money_detailed, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMoneyDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMoneyDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMoneyDetailedBinding>inflateInternal(inflater, R.layout.activity_money_detailed, null, false, component);
    }

    public static ActivityMoneyDetailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoneyDetailedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMoneyDetailedBinding)bind(component, view, R.layout.activity_money_detailed);
    }
}
