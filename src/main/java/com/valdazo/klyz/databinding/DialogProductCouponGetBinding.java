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
 * Holds the views of dialog_product_coupon_get.
 */
public abstract class DialogProductCouponGetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

    protected DialogProductCouponGetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView mRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.mRecyclerView = mRecyclerView;
    }

    @NonNull
    public static DialogProductCouponGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProductCouponGetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogProductCouponGetBinding>inflateInternal(inflater, R.layout.dialog_product_coupon_get, root, attachToRoot, component);
    }

    @NonNull
    public static DialogProductCouponGetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProductCouponGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogProductCouponGetBinding>inflateInternal(inflater, R.layout.dialog_product_coupon_get, null, false, component);
    }

    public static DialogProductCouponGetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProductCouponGetBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogProductCouponGetBinding)bind(component, view, R.layout.dialog_product_coupon_get);
    }
}
