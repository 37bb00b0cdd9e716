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
 * Holds the views of dialog_product_select_format.
 */
public abstract class DialogProductSelectFormatBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View ivClose;
    @NonNull
    public final android.view.View ivProductImg;
    @NonNull
    public final android.view.View layoutBuy;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.view.View tvAdd;
    @NonNull
    public final android.view.View tvAddShopCar;
    @NonNull
    public final android.view.View tvBuy;
    @NonNull
    public final android.view.View tvMinus;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvProductDown;
    @NonNull
    public final android.widget.TextView tvProductPrice;
    @NonNull
    public final android.widget.TextView tvProductStock;

    protected DialogProductSelectFormatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View ivClose, android.view.View ivProductImg, android.view.View layoutBuy, androidx.recyclerview.widget.RecyclerView mRecyclerView, android.view.View tvAdd, android.view.View tvAddShopCar, android.view.View tvBuy, android.view.View tvMinus, android.widget.TextView tvNum, android.widget.TextView tvProductDown, android.widget.TextView tvProductPrice, android.widget.TextView tvProductStock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivProductImg = ivProductImg;
        this.layoutBuy = layoutBuy;
        this.mRecyclerView = mRecyclerView;
        this.tvAdd = tvAdd;
        this.tvAddShopCar = tvAddShopCar;
        this.tvBuy = tvBuy;
        this.tvMinus = tvMinus;
        this.tvNum = tvNum;
        this.tvProductDown = tvProductDown;
        this.tvProductPrice = tvProductPrice;
        this.tvProductStock = tvProductStock;
    }

    @NonNull
    public static DialogProductSelectFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProductSelectFormatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogProductSelectFormatBinding>inflateInternal(inflater, R.layout.dialog_product_select_format, root, attachToRoot, component);
    }

    @NonNull
    public static DialogProductSelectFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProductSelectFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogProductSelectFormatBinding>inflateInternal(inflater, R.layout.dialog_product_select_format, null, false, component);
    }

    public static DialogProductSelectFormatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProductSelectFormatBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogProductSelectFormatBinding)bind(component, view, R.layout.dialog_product_select_format);
    }
}
