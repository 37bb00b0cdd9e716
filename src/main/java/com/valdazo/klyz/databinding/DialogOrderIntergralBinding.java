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
 * Holds the views of dialog_order_intergral.
 */
public abstract class DialogOrderIntergralBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.widget.TextView tvOk;

    protected DialogOrderIntergralBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView mRecyclerView, android.widget.TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.mRecyclerView = mRecyclerView;
        this.tvOk = tvOk;
    }

    @NonNull
    public static DialogOrderIntergralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOrderIntergralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOrderIntergralBinding>inflateInternal(inflater, R.layout.dialog_order_intergral, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOrderIntergralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOrderIntergralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogOrderIntergralBinding>inflateInternal(inflater, R.layout.dialog_order_intergral, null, false, component);
    }

    public static DialogOrderIntergralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOrderIntergralBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogOrderIntergralBinding)bind(component, view, R.layout.dialog_order_intergral);
    }
}
