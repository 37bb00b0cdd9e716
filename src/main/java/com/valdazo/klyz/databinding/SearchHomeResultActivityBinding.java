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
 * Holds the views of search_home_result_activity.
 */
public abstract class SearchHomeResultActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etInputSearch;
    @NonNull
    public final android.view.View ivBack;
    @NonNull
    public final android.view.View ivSortPrice;
    @NonNull
    public final android.view.View ivSortSales;
    @NonNull
    public final android.view.View layoutSales;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.view.View tvSearch;
    @NonNull
    public final android.widget.TextView tvSortPrice;
    @NonNull
    public final android.widget.TextView tvSortSales;

    protected SearchHomeResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etInputSearch, android.view.View ivBack, android.view.View ivSortPrice, android.view.View ivSortSales, android.view.View layoutSales, androidx.recyclerview.widget.RecyclerView mRecyclerView, android.view.View tvSearch, android.widget.TextView tvSortPrice, android.widget.TextView tvSortSales) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputSearch = etInputSearch;
        this.ivBack = ivBack;
        this.ivSortPrice = ivSortPrice;
        this.ivSortSales = ivSortSales;
        this.layoutSales = layoutSales;
        this.mRecyclerView = mRecyclerView;
        this.tvSearch = tvSearch;
        this.tvSortPrice = tvSortPrice;
        this.tvSortSales = tvSortSales;
    }

    @NonNull
    public static SearchHomeResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchHomeResultActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchHomeResultActivityBinding>inflateInternal(inflater, R.layout.search_home_result_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SearchHomeResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchHomeResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchHomeResultActivityBinding>inflateInternal(inflater, R.layout.search_home_result_activity, null, false, component);
    }

    public static SearchHomeResultActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchHomeResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchHomeResultActivityBinding)bind(component, view, R.layout.search_home_result_activity);
    }
}
