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
 * Holds the views of main_home_shop_layout.
 */
public abstract class MainHomeShopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivShopIcon;
    @NonNull
    public final android.widget.TextView tvCompanyIntroduce;
    @NonNull
    public final android.widget.TextView tvCompanyName;
    @NonNull
    public final android.widget.TextView tvEnterShop;

    protected MainHomeShopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivShopIcon, android.widget.TextView tvCompanyIntroduce, android.widget.TextView tvCompanyName, android.widget.TextView tvEnterShop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShopIcon = ivShopIcon;
        this.tvCompanyIntroduce = tvCompanyIntroduce;
        this.tvCompanyName = tvCompanyName;
        this.tvEnterShop = tvEnterShop;
    }

    @NonNull
    public static MainHomeShopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainHomeShopLayoutBinding>inflateInternal(inflater, R.layout.main_home_shop_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MainHomeShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeShopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainHomeShopLayoutBinding>inflateInternal(inflater, R.layout.main_home_shop_layout, null, false, component);
    }

    public static MainHomeShopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainHomeShopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainHomeShopLayoutBinding)bind(component, view, R.layout.main_home_shop_layout);
    }
}
