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
 * Holds the views of product_select_text_layout.
 */
public abstract class ProductSelectTextLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etText;
    @NonNull
    public final android.widget.TextView tvTitle;

    protected ProductSelectTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etText, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ProductSelectTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductSelectTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductSelectTextLayoutBinding>inflateInternal(inflater, R.layout.product_select_text_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProductSelectTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductSelectTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductSelectTextLayoutBinding>inflateInternal(inflater, R.layout.product_select_text_layout, null, false, component);
    }

    public static ProductSelectTextLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductSelectTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductSelectTextLayoutBinding)bind(component, view, R.layout.product_select_text_layout);
    }
}
