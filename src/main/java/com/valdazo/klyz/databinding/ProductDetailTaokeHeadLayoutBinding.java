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
 * Holds the views of product_detail_taoke_head_layout.
 */
public abstract class ProductDetailTaokeHeadLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView banner;
    @NonNull
    public final android.view.View ivShopIcon;
    @NonNull
    public final android.view.View layoutEarn;
    @NonNull
    public final android.view.View layoutUnit;
    @NonNull
    public final android.view.View llCoupons;
    @NonNull
    public final android.widget.TextView tvCouponsMoney;
    @NonNull
    public final android.widget.TextView tvCouponsTime;
    @NonNull
    public final android.widget.TextView tvCurrentPrice;
    @NonNull
    public final android.widget.TextView tvDiscount;
    @NonNull
    public final android.widget.TextView tvEarnMoney;
    @NonNull
    public final android.widget.TextView tvEvaluationDescribeType;
    @NonNull
    public final android.widget.TextView tvEvaluationLogisticsType;
    @NonNull
    public final android.widget.TextView tvEvaluationServiceType;
    @NonNull
    public final android.widget.TextView tvPayNum;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvShopName;

    protected ProductDetailTaokeHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView banner, android.view.View ivShopIcon, android.view.View layoutEarn, android.view.View layoutUnit, android.view.View llCoupons, android.widget.TextView tvCouponsMoney, android.widget.TextView tvCouponsTime, android.widget.TextView tvCurrentPrice, android.widget.TextView tvDiscount, android.widget.TextView tvEarnMoney, android.widget.TextView tvEvaluationDescribeType, android.widget.TextView tvEvaluationLogisticsType, android.widget.TextView tvEvaluationServiceType, android.widget.TextView tvPayNum, android.widget.TextView tvProductName, android.widget.TextView tvShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivShopIcon = ivShopIcon;
        this.layoutEarn = layoutEarn;
        this.layoutUnit = layoutUnit;
        this.llCoupons = llCoupons;
        this.tvCouponsMoney = tvCouponsMoney;
        this.tvCouponsTime = tvCouponsTime;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvDiscount = tvDiscount;
        this.tvEarnMoney = tvEarnMoney;
        this.tvEvaluationDescribeType = tvEvaluationDescribeType;
        this.tvEvaluationLogisticsType = tvEvaluationLogisticsType;
        this.tvEvaluationServiceType = tvEvaluationServiceType;
        this.tvPayNum = tvPayNum;
        this.tvProductName = tvProductName;
        this.tvShopName = tvShopName;
    }

    @NonNull
    public static ProductDetailTaokeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailTaokeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailTaokeHeadLayoutBinding>inflateInternal(inflater, R.layout.product_detail_taoke_head_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProductDetailTaokeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailTaokeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailTaokeHeadLayoutBinding>inflateInternal(inflater, R.layout.product_detail_taoke_head_layout, null, false, component);
    }

    public static ProductDetailTaokeHeadLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailTaokeHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductDetailTaokeHeadLayoutBinding)bind(component, view, R.layout.product_detail_taoke_head_layout);
    }
}
