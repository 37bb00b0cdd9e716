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
 * Holds the views of activity_vip_my_code.
 */
public abstract class ActivityVipMyCodeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final android.widget.TextView tvCodeAbleNum;

    protected ActivityVipMyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView mRecyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout, android.widget.TextView tvCodeAbleNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.tvCodeAbleNum = tvCodeAbleNum;
    }

    @NonNull
    public static ActivityVipMyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVipMyCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVipMyCodeBinding>inflateInternal(inflater, R.layout.activity_vip_my_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVipMyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVipMyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVipMyCodeBinding>inflateInternal(inflater, R.layout.activity_vip_my_code, null, false, component);
    }

    public static ActivityVipMyCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVipMyCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVipMyCodeBinding)bind(component, view, R.layout.activity_vip_my_code);
    }
}
