/*
 * Gives typed access to the title TextView and the EditText of the product_input_layout layout.
 * Callers can inflate the layout fresh or bind to a view that already exists. The overloads
 * without a component use the default one and forward to those that take it, and those pass this
 * layout id to ViewDataBinding.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class ProductInputLayoutBinding extends ViewDataBinding {

    /**
     * This is the editable field. Its text lives on the widget itself, because no binding variable
     * holds it.
     */
    @NonNull
    public final EditText etText;
    @NonNull
    public final TextView tvTitle;

    /**
     * The EditText comes first and the TextView second, so a subclass must pass its views in that
     * order.
     */
    protected ProductInputLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ProductInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new tree is added to root only when attachToRoot is true; either way the typed
        // binding is returned.
        return ViewDataBinding.<ProductInputLayoutBinding>inflateInternal(inflater, R.layout.product_input_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProductInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent, so the tree is returned detached and the caller must add it to a
        // container.
        return ViewDataBinding.<ProductInputLayoutBinding>inflateInternal(inflater, R.layout.product_input_layout, null, false, component);
    }

    public static ProductInputLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductInputLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library builds the binding registered for this layout id from view, and the result
        // is cast to this class.
        return (ProductInputLayoutBinding)bind(component, view, R.layout.product_input_layout);
    }
}
