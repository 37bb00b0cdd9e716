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
 * Holds the product search results screen: three sort controls, a refresh layout and the result
 * list.
 */
public abstract class SearchTaohuaProductActivityBinding extends ViewDataBinding {
    /**
     * Sort controls come in threes per criterion (composite, sales, price): a LinearLayout, a
     * TextView and an ImageView each.
     */
    @NonNull
    public final android.widget.ImageView ivSortComposite;
    @NonNull
    public final android.widget.ImageView ivSortPrice;
    @NonNull
    public final android.widget.ImageView ivSortSales;
    @NonNull
    public final android.widget.LinearLayout llSortComposite;
    @NonNull
    public final android.widget.LinearLayout llSortPrice;
    @NonNull
    public final android.widget.LinearLayout llSortSales;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final android.widget.TextView tvSortComposite;
    @NonNull
    public final android.widget.TextView tvSortPrice;
    @NonNull
    public final android.widget.TextView tvSortSales;

    /**
     * Views arrive in field name order, which differs from their slot order in the layout. Callers
     * must pass them in this order.
     */
    protected SearchTaohuaProductActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSortComposite
            , android.widget.ImageView ivSortPrice
            , android.widget.ImageView ivSortSales
            , android.widget.LinearLayout llSortComposite
            , android.widget.LinearLayout llSortPrice
            , android.widget.LinearLayout llSortSales
            , androidx.recyclerview.widget.RecyclerView mRecyclerView
            , com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout
            , android.widget.TextView tvSortComposite
            , android.widget.TextView tvSortPrice
            , android.widget.TextView tvSortSales
    ) {
        // localFieldCount is kept by the base class. The Impl passes 0 because no observables are
        // watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSortComposite = ivSortComposite;
        this.ivSortPrice = ivSortPrice;
        this.ivSortSales = ivSortSales;
        this.llSortComposite = llSortComposite;
        this.llSortPrice = llSortPrice;
        this.llSortSales = llSortSales;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.tvSortComposite = tvSortComposite;
        this.tvSortPrice = tvSortPrice;
        this.tvSortSales = tvSortSales;
    }

    /**
     * Same as the four-argument form, using the default binding component.
     */
    @NonNull
    public static SearchTaohuaProductActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchTaohuaProductActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchTaohuaProductActivityBinding>inflateInternal(inflater, R.layout.search_taohua_product_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SearchTaohuaProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchTaohuaProductActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchTaohuaProductActivityBinding>inflateInternal(inflater, R.layout.search_taohua_product_activity, null, false, component);
    }

    /**
     * Wraps an existing view from search_taohua_product_activity instead of inflating a new one.
     */
    public static SearchTaohuaProductActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchTaohuaProductActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchTaohuaProductActivityBinding)bind(component, view, R.layout.search_taohua_product_activity);
    }
}
