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
 * Holds the views of product_edit_inventory_layout.
 */
public abstract class ProductEditInventoryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View ivAdd;
    @NonNull
    public final android.view.View ivDel;
    @NonNull
    public final android.widget.EditText tvCount;
    @NonNull
    public final android.widget.TextView tvCurInventory;
    @NonNull
    public final android.widget.TextView tvSpecificationTitle;

    protected ProductEditInventoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View ivAdd, android.view.View ivDel, android.widget.EditText tvCount, android.widget.TextView tvCurInventory, android.widget.TextView tvSpecificationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivDel = ivDel;
        this.tvCount = tvCount;
        this.tvCurInventory = tvCurInventory;
        this.tvSpecificationTitle = tvSpecificationTitle;
    }

    @NonNull
    public static ProductEditInventoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductEditInventoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductEditInventoryLayoutBinding>inflateInternal(inflater, R.layout.product_edit_inventory_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProductEditInventoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductEditInventoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductEditInventoryLayoutBinding>inflateInternal(inflater, R.layout.product_edit_inventory_layout, null, false, component);
    }

    public static ProductEditInventoryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductEditInventoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductEditInventoryLayoutBinding)bind(component, view, R.layout.product_edit_inventory_layout);
    }
}
