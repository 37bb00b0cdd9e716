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
 * Holds the views of product_detail_taoke_activity.
 */
public abstract class ProductDetailTaokeActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View containerLl;
    @NonNull
    public final android.view.View firstFloorVg;
    @NonNull
    public final android.view.View ivBack;
    @NonNull
    public final android.view.View layoutBtn;
    @NonNull
    public final android.view.View layoutBuy;
    @NonNull
    public final android.view.View layoutShare;
    @NonNull
    public final android.view.View llCollect;
    @NonNull
    public final android.view.View llTaoHua;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.view.View secondFloorVg;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvBuyInfo;
    @NonNull
    public final android.widget.TextView tvCollect;
    @NonNull
    public final android.widget.TextView tvShareEarn;
    @NonNull
    public final android.view.View wrapperFl;

    protected ProductDetailTaokeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View containerLl, android.view.View firstFloorVg, android.view.View ivBack, android.view.View layoutBtn, android.view.View layoutBuy, android.view.View layoutShare, android.view.View llCollect, android.view.View llTaoHua, androidx.core.widget.NestedScrollView scrollView, android.view.View secondFloorVg, com.flyco.tablayout.SlidingTabLayout tabLayout, android.widget.TextView tvBuy, android.widget.TextView tvBuyInfo, android.widget.TextView tvCollect, android.widget.TextView tvShareEarn, android.view.View wrapperFl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLl = containerLl;
        this.firstFloorVg = firstFloorVg;
        this.ivBack = ivBack;
        this.layoutBtn = layoutBtn;
        this.layoutBuy = layoutBuy;
        this.layoutShare = layoutShare;
        this.llCollect = llCollect;
        this.llTaoHua = llTaoHua;
        this.scrollView = scrollView;
        this.secondFloorVg = secondFloorVg;
        this.tabLayout = tabLayout;
        this.tvBuy = tvBuy;
        this.tvBuyInfo = tvBuyInfo;
        this.tvCollect = tvCollect;
        this.tvShareEarn = tvShareEarn;
        this.wrapperFl = wrapperFl;
    }

    @NonNull
    public static ProductDetailTaokeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailTaokeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailTaokeActivityBinding>inflateInternal(inflater, R.layout.product_detail_taoke_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ProductDetailTaokeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailTaokeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailTaokeActivityBinding>inflateInternal(inflater, R.layout.product_detail_taoke_activity, null, false, component);
    }

    public static ProductDetailTaokeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailTaokeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductDetailTaokeActivityBinding)bind(component, view, R.layout.product_detail_taoke_activity);
    }
}
