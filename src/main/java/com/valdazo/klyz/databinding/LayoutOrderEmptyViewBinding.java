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
 * Holds the views of layout_order_empty_view.
 */
public abstract class LayoutOrderEmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlEmpty;

    protected LayoutOrderEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlEmpty = rlEmpty;
    }

    @NonNull
    public static LayoutOrderEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOrderEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderEmptyViewBinding>inflateInternal(inflater, R.layout.layout_order_empty_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutOrderEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOrderEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderEmptyViewBinding>inflateInternal(inflater, R.layout.layout_order_empty_view, null, false, component);
    }

    public static LayoutOrderEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOrderEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutOrderEmptyViewBinding)bind(component, view, R.layout.layout_order_empty_view);
    }
}
