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
 * Holds the views of order_search_activity.
 */
public abstract class OrderSearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View container;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvSearch;

    protected OrderSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View container, android.widget.EditText etSearch, android.widget.ImageView ivBack, android.widget.TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static OrderSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderSearchActivityBinding>inflateInternal(inflater, R.layout.order_search_activity, root, attachToRoot, component);
    }

    @NonNull
    public static OrderSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderSearchActivityBinding>inflateInternal(inflater, R.layout.order_search_activity, null, false, component);
    }

    public static OrderSearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderSearchActivityBinding)bind(component, view, R.layout.order_search_activity);
    }
}
