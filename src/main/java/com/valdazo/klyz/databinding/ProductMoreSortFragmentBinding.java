/*
 * Gives typed access to a FrameLayout and a RecyclerView in the product_more_sort_fragment layout.
 * It provides static factories to inflate that layout or bind an existing view. The overloads
 * without a component supply the default one and forward to the component-taking versions. Those
 * versions pass the layout id to ViewDataBinding and return the result typed as this class.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;

public abstract class ProductMoreSortFragmentBinding extends ViewDataBinding {

    /**
     * This FrameLayout is stored only as a reference; nothing in this class adds content to it.
     */
    @NonNull
    public final FrameLayout linFragment;
    @NonNull
    public final RecyclerView rvLeft;

    /**
     * linFragment comes before rvLeft, and a subclass must pass its views in that order.
     */
    protected ProductMoreSortFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout linFragment, RecyclerView rvLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linFragment = linFragment;
        this.rvLeft = rvLeft;
    }

    @NonNull
    public static ProductMoreSortFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductMoreSortFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The tree is attached to root only if attachToRoot is true; the typed binding is returned
        // either way.
        return ViewDataBinding.<ProductMoreSortFragmentBinding>inflateInternal(inflater, R.layout.product_more_sort_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ProductMoreSortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductMoreSortFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent, so the tree comes back detached with its root layout params
        // unresolved.
        return ViewDataBinding.<ProductMoreSortFragmentBinding>inflateInternal(inflater, R.layout.product_more_sort_fragment, null, false, component);
    }

    public static ProductMoreSortFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductMoreSortFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the library producing a binding of this type for
        // product_more_sort_fragment.
        return (ProductMoreSortFragmentBinding)bind(component, view, R.layout.product_more_sort_fragment);
    }
}
