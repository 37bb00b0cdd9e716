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
 * Holds the views of product_upphoto_layout.
 */
public abstract class ProductUpphotoLayoutBinding extends ViewDataBinding {

    protected ProductUpphotoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ProductUpphotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductUpphotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductUpphotoLayoutBinding>inflateInternal(inflater, R.layout.product_upphoto_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProductUpphotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductUpphotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductUpphotoLayoutBinding>inflateInternal(inflater, R.layout.product_upphoto_layout, null, false, component);
    }

    public static ProductUpphotoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductUpphotoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductUpphotoLayoutBinding)bind(component, view, R.layout.product_upphoto_layout);
    }
}
