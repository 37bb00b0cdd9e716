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
 * Holds the views of my_shop_info_first_layout.
 */
public abstract class MyShopInfoFirstLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivShopBg;
    @NonNull
    public final android.widget.ImageView ivShopHead;
    @NonNull
    public final android.widget.TextView tvFocusCount;
    @NonNull
    public final android.widget.TextView tvFocusOn;
    @NonNull
    public final android.widget.TextView tvSales;
    @NonNull
    public final android.widget.TextView tvShopMessage;
    @NonNull
    public final android.widget.TextView tvShopName;

    protected MyShopInfoFirstLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivShopBg, android.widget.ImageView ivShopHead, android.widget.TextView tvFocusCount, android.widget.TextView tvFocusOn, android.widget.TextView tvSales, android.widget.TextView tvShopMessage, android.widget.TextView tvShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShopBg = ivShopBg;
        this.ivShopHead = ivShopHead;
        this.tvFocusCount = tvFocusCount;
        this.tvFocusOn = tvFocusOn;
        this.tvSales = tvSales;
        this.tvShopMessage = tvShopMessage;
        this.tvShopName = tvShopName;
    }

    @NonNull
    public static MyShopInfoFirstLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShopInfoFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyShopInfoFirstLayoutBinding>inflateInternal(inflater, R.layout.my_shop_info_first_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MyShopInfoFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShopInfoFirstLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyShopInfoFirstLayoutBinding>inflateInternal(inflater, R.layout.my_shop_info_first_layout, null, false, component);
    }

    public static MyShopInfoFirstLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyShopInfoFirstLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyShopInfoFirstLayoutBinding)bind(component, view, R.layout.my_shop_info_first_layout);
    }
}
