/*
 * Gives typed access to the one TextView in the product_head_message_layout layout, and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. The
 * inflate and bind overloads that take no component fill in the library's default component. They
 * then forward to the overloads that take a component, and those pass this layout's id to
 * ViewDataBinding. A subclass supplies the actual view reference through the protected
 * constructor.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class ProductHeadMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvMessage;

    /**
     * Keeps the view a subclass found in the inflated tree; the local field count goes to
     * ViewDataBinding unchanged.
     */
    protected ProductHeadMessageLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static ProductHeadMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductHeadMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout under root, adds it to root only when attachToRoot
        // is true, and returns the binding typed as this class.
        return ViewDataBinding.<ProductHeadMessageLayoutBinding>inflateInternal(inflater, R.layout.product_head_message_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProductHeadMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductHeadMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the new tree is left detached, and the root element's
        // layout params are not resolved against any parent.
        return ViewDataBinding.<ProductHeadMessageLayoutBinding>inflateInternal(inflater, R.layout.product_head_message_layout, null, false, component);
    }

    public static ProductHeadMessageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductHeadMessageLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding to build for view, and the result is cast
        // to this type.
        return (ProductHeadMessageLayoutBinding)bind(component, view, R.layout.product_head_message_layout);
    }
}
