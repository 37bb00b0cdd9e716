/*
 * Gives typed access to the eleven views of the product_manage_item layout: a ConstraintLayout, an
 * image, two ImageViews and seven TextViews. The static factories inflate that layout or bind an
 * existing view. The overloads without a component supply the default and forward to the
 * component-taking forms, which pass this layout id to ViewDataBinding and return the result as
 * this type. A subclass collects the views from the tree and passes them through the protected
 * constructor in its parameter order, and the constructor stores each in a final field.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class ProductManageItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clProduct;
    /**
     * This is an AppCompatImageView rather than the plain ImageView used for ivSelect.
     */
    @NonNull
    public final AppCompatImageView ivProductImg;
    @NonNull
    public final ImageView ivSelect;
    /**
     * This field is typed as ImageView, so callers use image calls on it and not setText.
     */
    @NonNull
    public final ImageView tvActivityType;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvEditInventory;
    @NonNull
    public final TextView tvEditPrice;
    @NonNull
    public final TextView tvOperate;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvProductPrice;
    @NonNull
    public final TextView tvProductState;

    /**
     * Seven TextView parameters run in a row, from tvEdit to tvProductState, so any two of them
     * can be swapped without a compile error and fill the wrong fields.
     */
    protected ProductManageItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clProduct, AppCompatImageView ivProductImg,
            ImageView ivSelect, ImageView tvActivityType, TextView tvEdit, TextView tvEditInventory,
            TextView tvEditPrice, TextView tvOperate, TextView tvProductName,
            TextView tvProductPrice, TextView tvProductState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clProduct = clProduct;
        this.ivProductImg = ivProductImg;
        this.ivSelect = ivSelect;
        this.tvActivityType = tvActivityType;
        this.tvEdit = tvEdit;
        this.tvEditInventory = tvEditInventory;
        this.tvEditPrice = tvEditPrice;
        this.tvOperate = tvOperate;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvProductState = tvProductState;
    }

    @NonNull
    public static ProductManageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductManageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The tree joins root only when attachToRoot is true; with false, root still shapes the
        // layout params.
        return ViewDataBinding.<ProductManageItemBinding>inflateInternal(inflater, R.layout.product_manage_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProductManageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductManageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a detached tree with no parent, leaving placement to the caller.
        return ViewDataBinding.<ProductManageItemBinding>inflateInternal(inflater, R.layout.product_manage_item, null, false, component);
    }

    public static ProductManageItemBinding bind(@NonNull View view) {
        // Uses the default component; the overload taking an explicit component is marked
        // deprecated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductManageItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library builds the binding for this layout id from view, and the cast narrows it to
        // this class.
        return (ProductManageItemBinding)bind(component, view, R.layout.product_manage_item);
    }
}
