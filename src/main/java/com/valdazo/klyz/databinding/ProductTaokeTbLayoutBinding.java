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
 * Holds the views of product_taoke_tb_layout.
 */
public abstract class ProductTaokeTbLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.view.View tvSearch;

    protected ProductTaokeTbLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView mRecyclerView, android.view.View tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static ProductTaokeTbLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductTaokeTbLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductTaokeTbLayoutBinding>inflateInternal(inflater, R.layout.product_taoke_tb_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProductTaokeTbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductTaokeTbLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductTaokeTbLayoutBinding>inflateInternal(inflater, R.layout.product_taoke_tb_layout, null, false, component);
    }

    public static ProductTaokeTbLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductTaokeTbLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductTaokeTbLayoutBinding)bind(component, view, R.layout.product_taoke_tb_layout);
    }
}
