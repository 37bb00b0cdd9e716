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
 * Holds the views of order_operate_success_activity.
 */
public abstract class OrderOperateSuccessActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvBackHome;
    @NonNull
    public final android.widget.TextView tvDes;
    @NonNull
    public final android.widget.TextView tvRight;

    protected OrderOperateSuccessActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBackHome, android.widget.TextView tvDes, android.widget.TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBackHome = tvBackHome;
        this.tvDes = tvDes;
        this.tvRight = tvRight;
    }

    @NonNull
    public static OrderOperateSuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderOperateSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderOperateSuccessActivityBinding>inflateInternal(inflater, R.layout.order_operate_success_activity, root, attachToRoot, component);
    }

    @NonNull
    public static OrderOperateSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderOperateSuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderOperateSuccessActivityBinding>inflateInternal(inflater, R.layout.order_operate_success_activity, null, false, component);
    }

    public static OrderOperateSuccessActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderOperateSuccessActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderOperateSuccessActivityBinding)bind(component, view, R.layout.order_operate_success_activity);
    }
}
