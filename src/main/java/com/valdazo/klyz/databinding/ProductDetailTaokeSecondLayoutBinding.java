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
 * Holds the views of product_detail_taoke_second_layout.
 */
public abstract class ProductDetailTaokeSecondLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View layoutExpand;
    @NonNull
    public final android.widget.LinearLayout layoutImages;
    @NonNull
    public final android.widget.TextView tvExpand;

    protected ProductDetailTaokeSecondLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View layoutExpand, android.widget.LinearLayout layoutImages, android.widget.TextView tvExpand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutExpand = layoutExpand;
        this.layoutImages = layoutImages;
        this.tvExpand = tvExpand;
    }

    @NonNull
    public static ProductDetailTaokeSecondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailTaokeSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailTaokeSecondLayoutBinding>inflateInternal(inflater, R.layout.product_detail_taoke_second_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProductDetailTaokeSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailTaokeSecondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailTaokeSecondLayoutBinding>inflateInternal(inflater, R.layout.product_detail_taoke_second_layout, null, false, component);
    }

    public static ProductDetailTaokeSecondLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailTaokeSecondLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductDetailTaokeSecondLayoutBinding)bind(component, view, R.layout.product_detail_taoke_second_layout);
    }
}
