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
 * Holds the views of order_taoke_list_item_my.
 */
public abstract class OrderTaokeListItemMyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivProductImg;
    @NonNull
    public final android.widget.LinearLayout layoutOrderMy;
    @NonNull
    public final android.widget.TextView tvCreateTime;
    @NonNull
    public final android.widget.TextView tvEarnings;
    @NonNull
    public final android.widget.TextView tvOrderType;
    @NonNull
    public final android.widget.TextView tvPayMoney;
    @NonNull
    public final android.widget.TextView tvPlatformType;
    @NonNull
    public final android.widget.TextView tvProductName;

    protected OrderTaokeListItemMyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivProductImg, android.widget.LinearLayout layoutOrderMy, android.widget.TextView tvCreateTime, android.widget.TextView tvEarnings, android.widget.TextView tvOrderType, android.widget.TextView tvPayMoney, android.widget.TextView tvPlatformType, android.widget.TextView tvProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductImg = ivProductImg;
        this.layoutOrderMy = layoutOrderMy;
        this.tvCreateTime = tvCreateTime;
        this.tvEarnings = tvEarnings;
        this.tvOrderType = tvOrderType;
        this.tvPayMoney = tvPayMoney;
        this.tvPlatformType = tvPlatformType;
        this.tvProductName = tvProductName;
    }

    @NonNull
    public static OrderTaokeListItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderTaokeListItemMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderTaokeListItemMyBinding>inflateInternal(inflater, R.layout.order_taoke_list_item_my, root, attachToRoot, component);
    }

    @NonNull
    public static OrderTaokeListItemMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderTaokeListItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderTaokeListItemMyBinding>inflateInternal(inflater, R.layout.order_taoke_list_item_my, null, false, component);
    }

    public static OrderTaokeListItemMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderTaokeListItemMyBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderTaokeListItemMyBinding)bind(component, view, R.layout.order_taoke_list_item_my);
    }
}
