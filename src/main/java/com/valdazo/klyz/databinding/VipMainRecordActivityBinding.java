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
 * Holds the views of vip_main_record_activity.
 */
public abstract class VipMainRecordActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final android.widget.TextView tvTime;

    protected VipMainRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llTime, androidx.recyclerview.widget.RecyclerView mRecyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout, android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTime = llTime;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.tvTime = tvTime;
    }

    @NonNull
    public static VipMainRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipMainRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VipMainRecordActivityBinding>inflateInternal(inflater, R.layout.vip_main_record_activity, root, attachToRoot, component);
    }

    @NonNull
    public static VipMainRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipMainRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VipMainRecordActivityBinding>inflateInternal(inflater, R.layout.vip_main_record_activity, null, false, component);
    }

    public static VipMainRecordActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipMainRecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (VipMainRecordActivityBinding)bind(component, view, R.layout.vip_main_record_activity);
    }
}
