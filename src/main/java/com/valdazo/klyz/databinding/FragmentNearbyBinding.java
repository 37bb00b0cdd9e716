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
 * Holds the views of fragment_nearby.
 */
public abstract class FragmentNearbyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout alljuli;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hengrecyclerview;
    @NonNull
    public final android.widget.TextView howmuchjuli;
    @NonNull
    public final com.valdazo.klyz.removal.video.view.LivingItemShowView lisTitAllView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;

    protected FragmentNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout alljuli, androidx.recyclerview.widget.RecyclerView hengrecyclerview, android.widget.TextView howmuchjuli, com.valdazo.klyz.removal.video.view.LivingItemShowView lisTitAllView, androidx.recyclerview.widget.RecyclerView mRecyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alljuli = alljuli;
        this.hengrecyclerview = hengrecyclerview;
        this.howmuchjuli = howmuchjuli;
        this.lisTitAllView = lisTitAllView;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
    }

    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNearbyBinding>inflateInternal(inflater, R.layout.fragment_nearby, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNearbyBinding>inflateInternal(inflater, R.layout.fragment_nearby, null, false, component);
    }

    public static FragmentNearbyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNearbyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNearbyBinding)bind(component, view, R.layout.fragment_nearby);
    }
}
