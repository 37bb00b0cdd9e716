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
 * Holds the views of product_detail_activity.
 */
public abstract class ProductDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View layoutView;
    @NonNull
    public final com.valdazo.klyz.ui.product.widget.ProductDetailYunCangBottomBarLayout mBottomBarLayout;

    protected ProductDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View layoutView, com.valdazo.klyz.ui.product.widget.ProductDetailYunCangBottomBarLayout mBottomBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutView = layoutView;
        this.mBottomBarLayout = mBottomBarLayout;
    }

    @NonNull
    public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailActivityBinding>inflateInternal(inflater, R.layout.product_detail_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailActivityBinding>inflateInternal(inflater, R.layout.product_detail_activity, null, false, component);
    }

    public static ProductDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductDetailActivityBinding)bind(component, view, R.layout.product_detail_activity);
    }
}
