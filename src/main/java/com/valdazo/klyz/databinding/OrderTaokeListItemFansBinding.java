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
 * Holds the views of order_taoke_list_item_fans.
 */
public abstract class OrderTaokeListItemFansBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivUserHead;
    @NonNull
    public final android.widget.LinearLayout layoutOrderFans;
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
    public final android.widget.TextView tvUserName;

    protected OrderTaokeListItemFansBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivUserHead, android.widget.LinearLayout layoutOrderFans, android.widget.TextView tvCreateTime, android.widget.TextView tvEarnings, android.widget.TextView tvOrderType, android.widget.TextView tvPayMoney, android.widget.TextView tvPlatformType, android.widget.TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserHead = ivUserHead;
        this.layoutOrderFans = layoutOrderFans;
        this.tvCreateTime = tvCreateTime;
        this.tvEarnings = tvEarnings;
        this.tvOrderType = tvOrderType;
        this.tvPayMoney = tvPayMoney;
        this.tvPlatformType = tvPlatformType;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static OrderTaokeListItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderTaokeListItemFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderTaokeListItemFansBinding>inflateInternal(inflater, R.layout.order_taoke_list_item_fans, root, attachToRoot, component);
    }

    @NonNull
    public static OrderTaokeListItemFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderTaokeListItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderTaokeListItemFansBinding>inflateInternal(inflater, R.layout.order_taoke_list_item_fans, null, false, component);
    }

    public static OrderTaokeListItemFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderTaokeListItemFansBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderTaokeListItemFansBinding)bind(component, view, R.layout.order_taoke_list_item_fans);
    }
}
