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
 * Holds the views of order_seller_edit_address_activity.
 */
public abstract class OrderSellerEditAddressActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnSave;
    @NonNull
    public final android.widget.EditText etAddress;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.view.View layoutUserCity;
    @NonNull
    public final android.widget.TextView tvCity;

    protected OrderSellerEditAddressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnSave, android.widget.EditText etAddress, android.widget.EditText etName, android.widget.EditText etPhone, android.view.View layoutUserCity, android.widget.TextView tvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etAddress = etAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.layoutUserCity = layoutUserCity;
        this.tvCity = tvCity;
    }

    @NonNull
    public static OrderSellerEditAddressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderSellerEditAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderSellerEditAddressActivityBinding>inflateInternal(inflater, R.layout.order_seller_edit_address_activity, root, attachToRoot, component);
    }

    @NonNull
    public static OrderSellerEditAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderSellerEditAddressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderSellerEditAddressActivityBinding>inflateInternal(inflater, R.layout.order_seller_edit_address_activity, null, false, component);
    }

    public static OrderSellerEditAddressActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderSellerEditAddressActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderSellerEditAddressActivityBinding)bind(component, view, R.layout.order_seller_edit_address_activity);
    }
}
