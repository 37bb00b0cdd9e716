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
 * Holds the views of product_specification_add_activity.
 */
public abstract class ProductSpecificationAddActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView includeProductType;
    @NonNull
    public final android.widget.EditText includeSpecificationGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    protected ProductSpecificationAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView includeProductType, android.widget.EditText includeSpecificationGroup, androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeProductType = includeProductType;
        this.includeSpecificationGroup = includeSpecificationGroup;
        this.rvList = rvList;
    }

    @NonNull
    public static ProductSpecificationAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductSpecificationAddActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductSpecificationAddActivityBinding>inflateInternal(inflater, R.layout.product_specification_add_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ProductSpecificationAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductSpecificationAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductSpecificationAddActivityBinding>inflateInternal(inflater, R.layout.product_specification_add_activity, null, false, component);
    }

    public static ProductSpecificationAddActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductSpecificationAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductSpecificationAddActivityBinding)bind(component, view, R.layout.product_specification_add_activity);
    }
}
