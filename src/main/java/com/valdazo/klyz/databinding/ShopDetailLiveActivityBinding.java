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
 * Holds the views of shop_detail_live_activity.
 */
public abstract class ShopDetailLiveActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvCopy;
    @NonNull
    public final android.widget.TextView tvFocusCount;
    @NonNull
    public final android.widget.TextView tvRoomId;
    @NonNull
    public final android.widget.TextView tvShopName;

    protected ShopDetailLiveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvCopy, android.widget.TextView tvFocusCount, android.widget.TextView tvRoomId, android.widget.TextView tvShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvCopy = tvCopy;
        this.tvFocusCount = tvFocusCount;
        this.tvRoomId = tvRoomId;
        this.tvShopName = tvShopName;
    }

    @NonNull
    public static ShopDetailLiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopDetailLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShopDetailLiveActivityBinding>inflateInternal(inflater, R.layout.shop_detail_live_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ShopDetailLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopDetailLiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShopDetailLiveActivityBinding>inflateInternal(inflater, R.layout.shop_detail_live_activity, null, false, component);
    }

    public static ShopDetailLiveActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopDetailLiveActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopDetailLiveActivityBinding)bind(component, view, R.layout.shop_detail_live_activity);
    }
}
