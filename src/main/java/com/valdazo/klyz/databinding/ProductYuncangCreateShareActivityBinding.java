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
 * Holds the views of product_yuncang_create_share_activity.
 */
public abstract class ProductYuncangCreateShareActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMiniCode;
    @NonNull
    public final android.widget.ImageView ivProductImg;
    @NonNull
    public final android.widget.LinearLayout layoutShare;
    @NonNull
    public final android.widget.TextView tvProductDes;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvProductPrice;
    @NonNull
    public final android.widget.TextView tvSave;

    protected ProductYuncangCreateShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMiniCode, android.widget.ImageView ivProductImg, android.widget.LinearLayout layoutShare, android.widget.TextView tvProductDes, android.widget.TextView tvProductName, android.widget.TextView tvProductPrice, android.widget.TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMiniCode = ivMiniCode;
        this.ivProductImg = ivProductImg;
        this.layoutShare = layoutShare;
        this.tvProductDes = tvProductDes;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ProductYuncangCreateShareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductYuncangCreateShareActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductYuncangCreateShareActivityBinding>inflateInternal(inflater, R.layout.product_yuncang_create_share_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ProductYuncangCreateShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductYuncangCreateShareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductYuncangCreateShareActivityBinding>inflateInternal(inflater, R.layout.product_yuncang_create_share_activity, null, false, component);
    }

    public static ProductYuncangCreateShareActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductYuncangCreateShareActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductYuncangCreateShareActivityBinding)bind(component, view, R.layout.product_yuncang_create_share_activity);
    }
}
