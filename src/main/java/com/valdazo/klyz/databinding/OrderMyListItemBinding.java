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
 * Holds the views of order_my_list_item.
 */
public abstract class OrderMyListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.ImageView ivShopIcon;
    @NonNull
    public final android.widget.LinearLayout layoutBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProductInfo;
    @NonNull
    public final android.widget.TextView tvCenter;
    @NonNull
    public final android.widget.TextView tvCountDown;
    @NonNull
    public final android.widget.TextView tvItemTotalMoney;
    @NonNull
    public final android.widget.TextView tvLeft;
    @NonNull
    public final android.widget.TextView tvOrderState;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvShopName;

    protected OrderMyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSelect, android.widget.ImageView ivShopIcon, android.widget.LinearLayout layoutBtn, androidx.recyclerview.widget.RecyclerView rvProductInfo, android.widget.TextView tvCenter, android.widget.TextView tvCountDown, android.widget.TextView tvItemTotalMoney, android.widget.TextView tvLeft, android.widget.TextView tvOrderState, android.widget.TextView tvRight, android.widget.TextView tvShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.ivShopIcon = ivShopIcon;
        this.layoutBtn = layoutBtn;
        this.rvProductInfo = rvProductInfo;
        this.tvCenter = tvCenter;
        this.tvCountDown = tvCountDown;
        this.tvItemTotalMoney = tvItemTotalMoney;
        this.tvLeft = tvLeft;
        this.tvOrderState = tvOrderState;
        this.tvRight = tvRight;
        this.tvShopName = tvShopName;
    }

    @NonNull
    public static OrderMyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderMyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderMyListItemBinding>inflateInternal(inflater, R.layout.order_my_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static OrderMyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderMyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderMyListItemBinding>inflateInternal(inflater, R.layout.order_my_list_item, null, false, component);
    }

    public static OrderMyListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderMyListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderMyListItemBinding)bind(component, view, R.layout.order_my_list_item);
    }
}
