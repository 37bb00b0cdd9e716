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
 * Holds the views of main_home_mine_member_weal.
 */
public abstract class MainHomeMineMemberWealBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView couponRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.widget.TextView tvCertified;

    protected MainHomeMineMemberWealBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView couponRecyclerView, androidx.recyclerview.widget.RecyclerView mRecyclerView, android.widget.TextView tvCertified) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponRecyclerView = couponRecyclerView;
        this.mRecyclerView = mRecyclerView;
        this.tvCertified = tvCertified;
    }

    @NonNull
    public static MainHomeMineMemberWealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeMineMemberWealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainHomeMineMemberWealBinding>inflateInternal(inflater, R.layout.main_home_mine_member_weal, root, attachToRoot, component);
    }

    @NonNull
    public static MainHomeMineMemberWealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeMineMemberWealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainHomeMineMemberWealBinding>inflateInternal(inflater, R.layout.main_home_mine_member_weal, null, false, component);
    }

    public static MainHomeMineMemberWealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainHomeMineMemberWealBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainHomeMineMemberWealBinding)bind(component, view, R.layout.main_home_mine_member_weal);
    }
}
