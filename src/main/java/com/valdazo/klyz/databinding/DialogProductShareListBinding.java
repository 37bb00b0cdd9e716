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
 * Holds the views of dialog_product_share_list.
 */
public abstract class DialogProductShareListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.valdazo.klyz.ui.product.widget.ProductShareBottomView mShareBottomView;

    protected DialogProductShareListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, com.valdazo.klyz.ui.product.widget.ProductShareBottomView mShareBottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.mShareBottomView = mShareBottomView;
    }

    @NonNull
    public static DialogProductShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProductShareListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogProductShareListBinding>inflateInternal(inflater, R.layout.dialog_product_share_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogProductShareListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProductShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogProductShareListBinding>inflateInternal(inflater, R.layout.dialog_product_share_list, null, false, component);
    }

    public static DialogProductShareListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProductShareListBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogProductShareListBinding)bind(component, view, R.layout.dialog_product_share_list);
    }
}
