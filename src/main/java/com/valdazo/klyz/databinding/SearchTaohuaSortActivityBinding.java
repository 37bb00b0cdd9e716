/*
 * Base binding for the search_taohua_sort_activity layout. It exposes the title bar, a cancel
 * TextView, the back ImageView, a ClearEditText search box and one RecyclerView. The constructor
 * stores views that the implementing subclass has found. Every static inflate or bind overload
 * passes this layout id to the library, and the overloads without a component argument use
 * DataBindingUtil's default.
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
 * Holds the views of search_taohua_sort_activity.
 */
public abstract class SearchTaohuaSortActivityBinding extends ViewDataBinding {
    /**
     * ClearEditText comes from com.belnoto.common.widgets, and the subclass casts slot 4 to this
     * type.
     */
    @NonNull
    public final com.belnoto.common.widgets.ClearEditText etInputSearch;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlTitlebar;
    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Parameters are positional in alphabetical field order. SearchTaohuaSortActivityBindingImpl
     * passes its slots in the same sequence, so the two must change together.
     */
    protected SearchTaohuaSortActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belnoto.common.widgets.ClearEditText etInputSearch, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView mRecyclerView, android.widget.RelativeLayout rlTitlebar, android.widget.TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputSearch = etInputSearch;
        this.ivBack = ivBack;
        this.mRecyclerView = mRecyclerView;
        this.rlTitlebar = rlTitlebar;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static SearchTaohuaSortActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchTaohuaSortActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchTaohuaSortActivityBinding>inflateInternal(inflater, R.layout.search_taohua_sort_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SearchTaohuaSortActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchTaohuaSortActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving attachment to the caller.
        return ViewDataBinding.<SearchTaohuaSortActivityBinding>inflateInternal(inflater, R.layout.search_taohua_sort_activity, null, false, component);
    }

    public static SearchTaohuaSortActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchTaohuaSortActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout, and the layout id selects the binding
        // class.
        return (SearchTaohuaSortActivityBinding)bind(component, view, R.layout.search_taohua_sort_activity);
    }
}
