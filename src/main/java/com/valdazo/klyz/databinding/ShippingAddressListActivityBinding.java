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
 * Holds the views of shipping_address_list_activity.
 */
public abstract class ShippingAddressListActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnAddAddress;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    protected ShippingAddressListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnAddAddress, com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout, androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddAddress = btnAddAddress;
        this.mRefreshLayout = mRefreshLayout;
        this.rvList = rvList;
    }

    @NonNull
    public static ShippingAddressListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShippingAddressListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShippingAddressListActivityBinding>inflateInternal(inflater, R.layout.shipping_address_list_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ShippingAddressListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShippingAddressListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShippingAddressListActivityBinding>inflateInternal(inflater, R.layout.shipping_address_list_activity, null, false, component);
    }

    public static ShippingAddressListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShippingAddressListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShippingAddressListActivityBinding)bind(component, view, R.layout.shipping_address_list_activity);
    }
}
