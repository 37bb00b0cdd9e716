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
 * Holds the views of order_taoke_list_item.
 */
public abstract class OrderTaokeListItemBinding extends ViewDataBinding {
    @NonNull
    public final com.valdazo.klyz.databinding.OrderTaokeListItemFansBinding includeOrderFans;
    @NonNull
    public final com.valdazo.klyz.databinding.OrderTaokeListItemMyBinding includeOrderMy;
    @NonNull
    public final android.widget.TextView tvOrderId;
    @NonNull
    public final android.widget.TextView tvReceiptTime;
    @NonNull
    public final android.widget.TextView tvSettlementTime;

    protected OrderTaokeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valdazo.klyz.databinding.OrderTaokeListItemFansBinding includeOrderFans, com.valdazo.klyz.databinding.OrderTaokeListItemMyBinding includeOrderMy, android.widget.TextView tvOrderId, android.widget.TextView tvReceiptTime, android.widget.TextView tvSettlementTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeOrderFans = includeOrderFans;
        setContainedBinding(this.includeOrderFans);
        this.includeOrderMy = includeOrderMy;
        setContainedBinding(this.includeOrderMy);
        this.tvOrderId = tvOrderId;
        this.tvReceiptTime = tvReceiptTime;
        this.tvSettlementTime = tvSettlementTime;
    }

    @NonNull
    public static OrderTaokeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderTaokeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderTaokeListItemBinding>inflateInternal(inflater, R.layout.order_taoke_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static OrderTaokeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderTaokeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderTaokeListItemBinding>inflateInternal(inflater, R.layout.order_taoke_list_item, null, false, component);
    }

    public static OrderTaokeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderTaokeListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderTaokeListItemBinding)bind(component, view, R.layout.order_taoke_list_item);
    }
}
