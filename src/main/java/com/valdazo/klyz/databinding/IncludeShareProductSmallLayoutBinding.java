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
 * Holds the views of include_share_product_small_layout.
 */
public abstract class IncludeShareProductSmallLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMiniCode;
    @NonNull
    public final android.widget.ImageView ivProductImg;
    @NonNull
    public final android.widget.TextView tvDiscountMoney;
    @NonNull
    public final android.widget.TextView tvSmallProductName;
    @NonNull
    public final android.widget.TextView tvSmallProductOldPrice;
    @NonNull
    public final android.widget.TextView tvSmallProductPrice;

    protected IncludeShareProductSmallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMiniCode, android.widget.ImageView ivProductImg, android.widget.TextView tvDiscountMoney, android.widget.TextView tvSmallProductName, android.widget.TextView tvSmallProductOldPrice, android.widget.TextView tvSmallProductPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMiniCode = ivMiniCode;
        this.ivProductImg = ivProductImg;
        this.tvDiscountMoney = tvDiscountMoney;
        this.tvSmallProductName = tvSmallProductName;
        this.tvSmallProductOldPrice = tvSmallProductOldPrice;
        this.tvSmallProductPrice = tvSmallProductPrice;
    }

    @NonNull
    public static IncludeShareProductSmallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeShareProductSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeShareProductSmallLayoutBinding>inflateInternal(inflater, R.layout.include_share_product_small_layout, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeShareProductSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeShareProductSmallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeShareProductSmallLayoutBinding>inflateInternal(inflater, R.layout.include_share_product_small_layout, null, false, component);
    }

    public static IncludeShareProductSmallLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeShareProductSmallLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeShareProductSmallLayoutBinding)bind(component, view, R.layout.include_share_product_small_layout);
    }
}
