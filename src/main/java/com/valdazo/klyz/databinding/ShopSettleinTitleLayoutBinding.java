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
 * Holds the views of shop_settlein_title_layout.
 */
public abstract class ShopSettleinTitleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    protected ShopSettleinTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ShopSettleinTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopSettleinTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShopSettleinTitleLayoutBinding>inflateInternal(inflater, R.layout.shop_settlein_title_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ShopSettleinTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopSettleinTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShopSettleinTitleLayoutBinding>inflateInternal(inflater, R.layout.shop_settlein_title_layout, null, false, component);
    }

    public static ShopSettleinTitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopSettleinTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopSettleinTitleLayoutBinding)bind(component, view, R.layout.shop_settlein_title_layout);
    }
}
