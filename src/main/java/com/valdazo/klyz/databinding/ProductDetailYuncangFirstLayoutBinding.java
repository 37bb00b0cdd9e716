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
 * Holds the views of product_detail_yuncang_first_layout.
 */
public abstract class ProductDetailYuncangFirstLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View layoutFormat;
    @NonNull
    public final android.view.View layoutGetCoupon;
    @NonNull
    public final android.view.View layoutShare;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLabel;
    @NonNull
    public final android.widget.TextView tvCurrentPrice;
    @NonNull
    public final android.widget.TextView tvFormat;
    @NonNull
    public final android.widget.TextView tvProductHint;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvProductSalesNum;
    @NonNull
    public final android.widget.TextView tvShareEarnMoney;

    protected ProductDetailYuncangFirstLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View layoutFormat, android.view.View layoutGetCoupon, android.view.View layoutShare, androidx.recyclerview.widget.RecyclerView rvLabel, android.widget.TextView tvCurrentPrice, android.widget.TextView tvFormat, android.widget.TextView tvProductHint, android.widget.TextView tvProductName, android.widget.TextView tvProductSalesNum, android.widget.TextView tvShareEarnMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFormat = layoutFormat;
        this.layoutGetCoupon = layoutGetCoupon;
        this.layoutShare = layoutShare;
        this.rvLabel = rvLabel;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvFormat = tvFormat;
        this.tvProductHint = tvProductHint;
        this.tvProductName = tvProductName;
        this.tvProductSalesNum = tvProductSalesNum;
        this.tvShareEarnMoney = tvShareEarnMoney;
    }

    @NonNull
    public static ProductDetailYuncangFirstLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailYuncangFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailYuncangFirstLayoutBinding>inflateInternal(inflater, R.layout.product_detail_yuncang_first_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProductDetailYuncangFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailYuncangFirstLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailYuncangFirstLayoutBinding>inflateInternal(inflater, R.layout.product_detail_yuncang_first_layout, null, false, component);
    }

    public static ProductDetailYuncangFirstLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailYuncangFirstLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductDetailYuncangFirstLayoutBinding)bind(component, view, R.layout.product_detail_yuncang_first_layout);
    }
}
