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
 * Holds the views of main_home_discount_buy_layout.
 */
public abstract class MainHomeDiscountBuyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivProductImg;
    @NonNull
    public final android.widget.TextView tvBuyTime;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvProductPrice;
    @NonNull
    public final android.widget.TextView tvbuy;

    protected MainHomeDiscountBuyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivProductImg, android.widget.TextView tvBuyTime, android.widget.TextView tvProductName, android.widget.TextView tvProductPrice, android.widget.TextView tvbuy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductImg = ivProductImg;
        this.tvBuyTime = tvBuyTime;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvbuy = tvbuy;
    }

    @NonNull
    public static MainHomeDiscountBuyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeDiscountBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainHomeDiscountBuyLayoutBinding>inflateInternal(inflater, R.layout.main_home_discount_buy_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MainHomeDiscountBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeDiscountBuyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainHomeDiscountBuyLayoutBinding>inflateInternal(inflater, R.layout.main_home_discount_buy_layout, null, false, component);
    }

    public static MainHomeDiscountBuyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainHomeDiscountBuyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainHomeDiscountBuyLayoutBinding)bind(component, view, R.layout.main_home_discount_buy_layout);
    }
}
