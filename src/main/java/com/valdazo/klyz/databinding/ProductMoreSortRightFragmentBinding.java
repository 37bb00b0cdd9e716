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
 * Holds the views of product_more_sort_right_fragment.
 */
public abstract class ProductMoreSortRightFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View layout;
    @NonNull
    public final android.view.View layoutProduct;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSort;

    protected ProductMoreSortRightFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View layout, android.view.View layoutProduct, androidx.recyclerview.widget.RecyclerView mRecyclerView, androidx.recyclerview.widget.RecyclerView rvSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.layoutProduct = layoutProduct;
        this.mRecyclerView = mRecyclerView;
        this.rvSort = rvSort;
    }

    @NonNull
    public static ProductMoreSortRightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductMoreSortRightFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductMoreSortRightFragmentBinding>inflateInternal(inflater, R.layout.product_more_sort_right_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ProductMoreSortRightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductMoreSortRightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductMoreSortRightFragmentBinding>inflateInternal(inflater, R.layout.product_more_sort_right_fragment, null, false, component);
    }

    public static ProductMoreSortRightFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductMoreSortRightFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductMoreSortRightFragmentBinding)bind(component, view, R.layout.product_more_sort_right_fragment);
    }
}
