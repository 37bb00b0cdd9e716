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
 * Holds the views of product_recommend_list_activity.
 */
public abstract class ProductRecommendListActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View ivSortPrice;
    @NonNull
    public final android.view.View ivSortSales;
    @NonNull
    public final android.view.View layoutSales;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final android.widget.TextView tvSortPrice;
    @NonNull
    public final android.widget.TextView tvSortSales;

    protected ProductRecommendListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View ivSortPrice, android.view.View ivSortSales, android.view.View layoutSales, androidx.recyclerview.widget.RecyclerView mRecyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout, android.widget.TextView tvSortPrice, android.widget.TextView tvSortSales) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSortPrice = ivSortPrice;
        this.ivSortSales = ivSortSales;
        this.layoutSales = layoutSales;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.tvSortPrice = tvSortPrice;
        this.tvSortSales = tvSortSales;
    }

    @NonNull
    public static ProductRecommendListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductRecommendListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductRecommendListActivityBinding>inflateInternal(inflater, R.layout.product_recommend_list_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ProductRecommendListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductRecommendListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductRecommendListActivityBinding>inflateInternal(inflater, R.layout.product_recommend_list_activity, null, false, component);
    }

    public static ProductRecommendListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductRecommendListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductRecommendListActivityBinding)bind(component, view, R.layout.product_recommend_list_activity);
    }
}
