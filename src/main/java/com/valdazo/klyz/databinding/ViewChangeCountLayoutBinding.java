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
 * Holds the views of view_change_count_layout.
 */
public abstract class ViewChangeCountLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View ivAdd;
    @NonNull
    public final android.view.View ivDel;
    @NonNull
    public final android.widget.EditText tvCount;

    protected ViewChangeCountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View ivAdd, android.view.View ivDel, android.widget.EditText tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivDel = ivDel;
        this.tvCount = tvCount;
    }

    @NonNull
    public static ViewChangeCountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewChangeCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewChangeCountLayoutBinding>inflateInternal(inflater, R.layout.view_change_count_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewChangeCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewChangeCountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewChangeCountLayoutBinding>inflateInternal(inflater, R.layout.view_change_count_layout, null, false, component);
    }

    public static ViewChangeCountLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewChangeCountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewChangeCountLayoutBinding)bind(component, view, R.layout.view_change_count_layout);
    }
}
