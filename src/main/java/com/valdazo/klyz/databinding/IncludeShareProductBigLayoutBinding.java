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
 * Holds the views of include_share_product_big_layout.
 */
public abstract class IncludeShareProductBigLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMiniCode;
    @NonNull
    public final android.widget.ImageView ivProductImg;
    @NonNull
    public final android.widget.LinearLayout layoutShare;
    @NonNull
    public final android.widget.TextView tvDiscountMoney;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvProductOldPrice;
    @NonNull
    public final android.widget.TextView tvProductPrice;

    protected IncludeShareProductBigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMiniCode, android.widget.ImageView ivProductImg, android.widget.LinearLayout layoutShare, android.widget.TextView tvDiscountMoney, android.widget.TextView tvProductName, android.widget.TextView tvProductOldPrice, android.widget.TextView tvProductPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMiniCode = ivMiniCode;
        this.ivProductImg = ivProductImg;
        this.layoutShare = layoutShare;
        this.tvDiscountMoney = tvDiscountMoney;
        this.tvProductName = tvProductName;
        this.tvProductOldPrice = tvProductOldPrice;
        this.tvProductPrice = tvProductPrice;
    }

    @NonNull
    public static IncludeShareProductBigLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeShareProductBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeShareProductBigLayoutBinding>inflateInternal(inflater, R.layout.include_share_product_big_layout, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeShareProductBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeShareProductBigLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeShareProductBigLayoutBinding>inflateInternal(inflater, R.layout.include_share_product_big_layout, null, false, component);
    }

    public static IncludeShareProductBigLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeShareProductBigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeShareProductBigLayoutBinding)bind(component, view, R.layout.include_share_product_big_layout);
    }
}
