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
 * Holds the views of shopcart_coupon_dialog.
 */
public abstract class ShopcartCouponDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnCancel;
    @NonNull
    public final android.view.View btnOk;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    protected ShopcartCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnCancel, android.view.View btnOk, androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.rvList = rvList;
    }

    @NonNull
    public static ShopcartCouponDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopcartCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShopcartCouponDialogBinding>inflateInternal(inflater, R.layout.shopcart_coupon_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ShopcartCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopcartCouponDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShopcartCouponDialogBinding>inflateInternal(inflater, R.layout.shopcart_coupon_dialog, null, false, component);
    }

    public static ShopcartCouponDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopcartCouponDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopcartCouponDialogBinding)bind(component, view, R.layout.shopcart_coupon_dialog);
    }
}
