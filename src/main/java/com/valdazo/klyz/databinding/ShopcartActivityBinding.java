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
 * Holds the views of shopcart_activity.
 */
public abstract class ShopcartActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnAddFavorites;
    @NonNull
    public final android.view.View btnDel;
    @NonNull
    public final android.widget.TextView btnSettlement;
    @NonNull
    public final android.view.View ivAll;
    @NonNull
    public final android.view.View llAll;
    @NonNull
    public final android.view.View llBottom;
    @NonNull
    public final android.view.View llTotalPrice;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvTotalPrice;

    protected ShopcartActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnAddFavorites, android.view.View btnDel, android.widget.TextView btnSettlement, android.view.View ivAll, android.view.View llAll, android.view.View llBottom, android.view.View llTotalPrice, com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvAll, android.widget.TextView tvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddFavorites = btnAddFavorites;
        this.btnDel = btnDel;
        this.btnSettlement = btnSettlement;
        this.ivAll = ivAll;
        this.llAll = llAll;
        this.llBottom = llBottom;
        this.llTotalPrice = llTotalPrice;
        this.mRefreshLayout = mRefreshLayout;
        this.rvList = rvList;
        this.tvAll = tvAll;
        this.tvTotalPrice = tvTotalPrice;
    }

    @NonNull
    public static ShopcartActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopcartActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShopcartActivityBinding>inflateInternal(inflater, R.layout.shopcart_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ShopcartActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopcartActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShopcartActivityBinding>inflateInternal(inflater, R.layout.shopcart_activity, null, false, component);
    }

    public static ShopcartActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopcartActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopcartActivityBinding)bind(component, view, R.layout.shopcart_activity);
    }
}
