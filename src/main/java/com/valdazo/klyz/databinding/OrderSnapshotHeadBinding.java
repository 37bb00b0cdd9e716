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
 * Holds the views of order_snapshot_head.
 */
public abstract class OrderSnapshotHeadBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.ImageView ivShopIcon;
    @NonNull
    public final android.widget.LinearLayout layoutImages;
    @NonNull
    public final android.widget.LinearLayout layoutView;
    @NonNull
    public final android.widget.TextView tvFormat;
    @NonNull
    public final android.widget.TextView tvFormatPrice;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvProductPrice;
    @NonNull
    public final android.widget.TextView tvShopName;

    protected OrderSnapshotHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, android.widget.ImageView ivShopIcon, android.widget.LinearLayout layoutImages, android.widget.LinearLayout layoutView, android.widget.TextView tvFormat, android.widget.TextView tvFormatPrice, android.widget.TextView tvProductName, android.widget.TextView tvProductPrice, android.widget.TextView tvShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivShopIcon = ivShopIcon;
        this.layoutImages = layoutImages;
        this.layoutView = layoutView;
        this.tvFormat = tvFormat;
        this.tvFormatPrice = tvFormatPrice;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvShopName = tvShopName;
    }

    @NonNull
    public static OrderSnapshotHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderSnapshotHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderSnapshotHeadBinding>inflateInternal(inflater, R.layout.order_snapshot_head, root, attachToRoot, component);
    }

    @NonNull
    public static OrderSnapshotHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderSnapshotHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderSnapshotHeadBinding>inflateInternal(inflater, R.layout.order_snapshot_head, null, false, component);
    }

    public static OrderSnapshotHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderSnapshotHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderSnapshotHeadBinding)bind(component, view, R.layout.order_snapshot_head);
    }
}
