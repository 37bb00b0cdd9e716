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
 * Holds the views of main_home_vouchers.
 */
public abstract class MainHomeVouchersBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View ivVouchers;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

    protected MainHomeVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View ivVouchers, androidx.recyclerview.widget.RecyclerView mRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVouchers = ivVouchers;
        this.mRecyclerView = mRecyclerView;
    }

    @NonNull
    public static MainHomeVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeVouchersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainHomeVouchersBinding>inflateInternal(inflater, R.layout.main_home_vouchers, root, attachToRoot, component);
    }

    @NonNull
    public static MainHomeVouchersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainHomeVouchersBinding>inflateInternal(inflater, R.layout.main_home_vouchers, null, false, component);
    }

    public static MainHomeVouchersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainHomeVouchersBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainHomeVouchersBinding)bind(component, view, R.layout.main_home_vouchers);
    }
}
