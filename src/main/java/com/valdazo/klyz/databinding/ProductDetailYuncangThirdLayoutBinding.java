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
 * Holds the views of product_detail_yuncang_third_layout.
 */
public abstract class ProductDetailYuncangThirdLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View layoutFourth;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

    protected ProductDetailYuncangThirdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View layoutFourth, androidx.recyclerview.widget.RecyclerView mRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFourth = layoutFourth;
        this.mRecyclerView = mRecyclerView;
    }

    @NonNull
    public static ProductDetailYuncangThirdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailYuncangThirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailYuncangThirdLayoutBinding>inflateInternal(inflater, R.layout.product_detail_yuncang_third_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProductDetailYuncangThirdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailYuncangThirdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailYuncangThirdLayoutBinding>inflateInternal(inflater, R.layout.product_detail_yuncang_third_layout, null, false, component);
    }

    public static ProductDetailYuncangThirdLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailYuncangThirdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductDetailYuncangThirdLayoutBinding)bind(component, view, R.layout.product_detail_yuncang_third_layout);
    }
}
