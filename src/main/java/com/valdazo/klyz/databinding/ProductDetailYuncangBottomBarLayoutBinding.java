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
 * Holds the views of product_detail_yuncang_bottom_bar_layout.
 */
public abstract class ProductDetailYuncangBottomBarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCollect;
    @NonNull
    public final android.view.View layoutBuy;
    @NonNull
    public final android.view.View layoutCallService;
    @NonNull
    public final android.view.View layoutCollect;
    @NonNull
    public final android.view.View layoutShop;
    @NonNull
    public final android.view.View tvAddShopCar;
    @NonNull
    public final android.view.View tvBuy;
    @NonNull
    public final android.widget.TextView tvCollect;
    @NonNull
    public final android.widget.TextView tvProductDown;

    protected ProductDetailYuncangBottomBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCollect, android.view.View layoutBuy, android.view.View layoutCallService, android.view.View layoutCollect, android.view.View layoutShop, android.view.View tvAddShopCar, android.view.View tvBuy, android.widget.TextView tvCollect, android.widget.TextView tvProductDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollect = ivCollect;
        this.layoutBuy = layoutBuy;
        this.layoutCallService = layoutCallService;
        this.layoutCollect = layoutCollect;
        this.layoutShop = layoutShop;
        this.tvAddShopCar = tvAddShopCar;
        this.tvBuy = tvBuy;
        this.tvCollect = tvCollect;
        this.tvProductDown = tvProductDown;
    }

    @NonNull
    public static ProductDetailYuncangBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailYuncangBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailYuncangBottomBarLayoutBinding>inflateInternal(inflater, R.layout.product_detail_yuncang_bottom_bar_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProductDetailYuncangBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailYuncangBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailYuncangBottomBarLayoutBinding>inflateInternal(inflater, R.layout.product_detail_yuncang_bottom_bar_layout, null, false, component);
    }

    public static ProductDetailYuncangBottomBarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailYuncangBottomBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductDetailYuncangBottomBarLayoutBinding)bind(component, view, R.layout.product_detail_yuncang_bottom_bar_layout);
    }
}
