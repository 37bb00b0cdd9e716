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
 * Holds the views of shipping_address_add_activity.
 */
public abstract class ShippingAddressAddActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSave;
    @NonNull
    public final android.widget.LinearLayout layoutSetDefault;
    @NonNull
    public final android.widget.LinearLayout layoutUserCity;
    @NonNull
    public final android.widget.Switch swDefault;
    @NonNull
    public final android.widget.EditText tvAddress;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.EditText tvName;
    @NonNull
    public final android.widget.EditText tvPhone;

    protected ShippingAddressAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnSave, android.widget.LinearLayout layoutSetDefault, android.widget.LinearLayout layoutUserCity, android.widget.Switch swDefault, android.widget.EditText tvAddress, android.widget.TextView tvCity, android.widget.EditText tvName, android.widget.EditText tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.layoutSetDefault = layoutSetDefault;
        this.layoutUserCity = layoutUserCity;
        this.swDefault = swDefault;
        this.tvAddress = tvAddress;
        this.tvCity = tvCity;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ShippingAddressAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShippingAddressAddActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShippingAddressAddActivityBinding>inflateInternal(inflater, R.layout.shipping_address_add_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ShippingAddressAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShippingAddressAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShippingAddressAddActivityBinding>inflateInternal(inflater, R.layout.shipping_address_add_activity, null, false, component);
    }

    public static ShippingAddressAddActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShippingAddressAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShippingAddressAddActivityBinding)bind(component, view, R.layout.shipping_address_add_activity);
    }
}
