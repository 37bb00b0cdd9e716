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
 * Holds the views of product_specification_sel_activity.
 */
public abstract class ProductSpecificationSelActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnNext;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    protected ProductSpecificationSelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnNext, androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.rvList = rvList;
    }

    @NonNull
    public static ProductSpecificationSelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductSpecificationSelActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductSpecificationSelActivityBinding>inflateInternal(inflater, R.layout.product_specification_sel_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ProductSpecificationSelActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductSpecificationSelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductSpecificationSelActivityBinding>inflateInternal(inflater, R.layout.product_specification_sel_activity, null, false, component);
    }

    public static ProductSpecificationSelActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductSpecificationSelActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductSpecificationSelActivityBinding)bind(component, view, R.layout.product_specification_sel_activity);
    }
}
