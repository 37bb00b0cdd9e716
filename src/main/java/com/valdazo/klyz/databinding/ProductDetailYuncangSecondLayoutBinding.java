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
 * Holds the views of product_detail_yuncang_second_layout.
 */
public abstract class ProductDetailYuncangSecondLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View ivShopIcon;
    @NonNull
    public final android.view.View layoutComment;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoods;
    @NonNull
    public final android.widget.TextView tvPraiseRate;
    @NonNull
    public final android.widget.TextView tvProductReview;
    @NonNull
    public final android.widget.TextView tvShopFans;
    @NonNull
    public final android.widget.TextView tvShopName;
    @NonNull
    public final android.widget.TextView tvShopSales;

    protected ProductDetailYuncangSecondLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View ivShopIcon, android.view.View layoutComment, androidx.recyclerview.widget.RecyclerView rvGoods, android.widget.TextView tvPraiseRate, android.widget.TextView tvProductReview, android.widget.TextView tvShopFans, android.widget.TextView tvShopName, android.widget.TextView tvShopSales) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShopIcon = ivShopIcon;
        this.layoutComment = layoutComment;
        this.rvGoods = rvGoods;
        this.tvPraiseRate = tvPraiseRate;
        this.tvProductReview = tvProductReview;
        this.tvShopFans = tvShopFans;
        this.tvShopName = tvShopName;
        this.tvShopSales = tvShopSales;
    }

    @NonNull
    public static ProductDetailYuncangSecondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailYuncangSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailYuncangSecondLayoutBinding>inflateInternal(inflater, R.layout.product_detail_yuncang_second_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProductDetailYuncangSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailYuncangSecondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailYuncangSecondLayoutBinding>inflateInternal(inflater, R.layout.product_detail_yuncang_second_layout, null, false, component);
    }

    public static ProductDetailYuncangSecondLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailYuncangSecondLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductDetailYuncangSecondLayoutBinding)bind(component, view, R.layout.product_detail_yuncang_second_layout);
    }
}
