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
 * Holds the views of product_detail_yuncang_fourth_layout.
 */
public abstract class ProductDetailYuncangFourthLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View layoutRecommend;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoods;

    protected ProductDetailYuncangFourthLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View layoutRecommend, androidx.recyclerview.widget.RecyclerView rvGoods) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRecommend = layoutRecommend;
        this.rvGoods = rvGoods;
    }

    @NonNull
    public static ProductDetailYuncangFourthLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailYuncangFourthLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailYuncangFourthLayoutBinding>inflateInternal(inflater, R.layout.product_detail_yuncang_fourth_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProductDetailYuncangFourthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailYuncangFourthLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailYuncangFourthLayoutBinding>inflateInternal(inflater, R.layout.product_detail_yuncang_fourth_layout, null, false, component);
    }

    public static ProductDetailYuncangFourthLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailYuncangFourthLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductDetailYuncangFourthLayoutBinding)bind(component, view, R.layout.product_detail_yuncang_fourth_layout);
    }
}
