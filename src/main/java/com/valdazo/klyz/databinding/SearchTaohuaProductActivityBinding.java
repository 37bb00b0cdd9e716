/*
 * Base binding for the search_taohua_product_activity layout. It holds three sort options
 * (composite, sales and price), each with a LinearLayout, a TextView and an ImageView, plus a
 * SmartRefreshLayout and a RecyclerView. The constructor only stores views that the implementing
 * subclass has already looked up. The static inflate and bind overloads all hand this layout id to
 * the library. Those without a component argument pass DataBindingUtil's default.
 */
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
 * Holds the views of search_taohua_product_activity.
 */
public abstract class SearchTaohuaProductActivityBinding extends ViewDataBinding {
    /**
     * The fields are declared in alphabetical order, not in screen order. Those sharing a suffix
     * (Composite, Sales, Price) name the same sort option.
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
    /**
     * The refresh container is the SmartRefreshLayout type from com.scwang.smart.refresh, not a
     * platform widget.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final android.widget.TextView tvSortComposite;
    @NonNull
    public final android.widget.TextView tvSortPrice;
    @NonNull
    public final android.widget.TextView tvSortSales;

    /**
     * Arguments are positional and follow the alphabetical field order.
     * SearchTaohuaProductActivityBindingImpl passes its slots in exactly this sequence, so
     * reordering parameters here would silently swap views of the same type, such as the three
     * ImageViews, without any cast failure.
     */
    protected SearchTaohuaProductActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSortComposite, android.widget.ImageView ivSortPrice, android.widget.ImageView ivSortSales, android.widget.LinearLayout llSortComposite, android.widget.LinearLayout llSortPrice, android.widget.LinearLayout llSortSales, androidx.recyclerview.widget.RecyclerView mRecyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout, android.widget.TextView tvSortComposite, android.widget.TextView tvSortPrice, android.widget.TextView tvSortSales) {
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

    @NonNull
    public static SearchTaohuaProductActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchTaohuaProductActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given parent and attach flag and returns
        // the binding created for its root.
        return ViewDataBinding.<SearchTaohuaProductActivityBinding>inflateInternal(inflater, R.layout.search_taohua_product_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SearchTaohuaProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchTaohuaProductActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent means the root's layout_ attributes have no parent to resolve
        // against until the caller attaches the view.
        return ViewDataBinding.<SearchTaohuaProductActivityBinding>inflateInternal(inflater, R.layout.search_taohua_product_activity, null, false, component);
    }

    public static SearchTaohuaProductActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchTaohuaProductActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view by passing this layout id, so the library builds this binding
        // type for it.
        return (SearchTaohuaProductActivityBinding)bind(component, view, R.layout.search_taohua_product_activity);
    }
}
