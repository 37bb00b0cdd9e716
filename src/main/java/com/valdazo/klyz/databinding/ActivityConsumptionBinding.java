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
 * Holds the views of activity_consumption.
 */
public abstract class ActivityConsumptionBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View allone;
    @NonNull
    public final android.view.View allthree;
    @NonNull
    public final android.view.View alltwo;
    @NonNull
    public final android.view.View back;
    @NonNull
    public final android.view.View getjifen;
    @NonNull
    public final android.view.View guize;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final android.widget.TextView number;
    @NonNull
    public final android.view.View oneXian;
    @NonNull
    public final android.view.View threeXian;
    @NonNull
    public final android.widget.TextView tvall;
    @NonNull
    public final android.widget.TextView tvshouru;
    @NonNull
    public final android.widget.TextView tvzhichu;
    @NonNull
    public final android.view.View twoXian;
    @NonNull
    public final android.view.View xuangoushangpin;

    protected ActivityConsumptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View allone, android.view.View allthree, android.view.View alltwo, android.view.View back, android.view.View getjifen, android.view.View guize, androidx.recyclerview.widget.RecyclerView mRecyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout, android.widget.TextView number, android.view.View oneXian, android.view.View threeXian, android.widget.TextView tvall, android.widget.TextView tvshouru, android.widget.TextView tvzhichu, android.view.View twoXian, android.view.View xuangoushangpin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allone = allone;
        this.allthree = allthree;
        this.alltwo = alltwo;
        this.back = back;
        this.getjifen = getjifen;
        this.guize = guize;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.number = number;
        this.oneXian = oneXian;
        this.threeXian = threeXian;
        this.tvall = tvall;
        this.tvshouru = tvshouru;
        this.tvzhichu = tvzhichu;
        this.twoXian = twoXian;
        this.xuangoushangpin = xuangoushangpin;
    }

    @NonNull
    public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityConsumptionBinding>inflateInternal(inflater, R.layout.activity_consumption, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityConsumptionBinding>inflateInternal(inflater, R.layout.activity_consumption, null, false, component);
    }

    public static ActivityConsumptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConsumptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConsumptionBinding)bind(component, view, R.layout.activity_consumption);
    }
}
