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
 * Holds the views of main_home_fragment.
 */
public abstract class MainHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivMessage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final android.widget.TextView tvSearch;

    protected MainHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLeft, android.widget.ImageView ivMessage, androidx.recyclerview.widget.RecyclerView mRecyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout, android.view.View statusBarView, android.widget.TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivMessage = ivMessage;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.statusBarView = statusBarView;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainHomeFragmentBinding>inflateInternal(inflater, R.layout.main_home_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainHomeFragmentBinding>inflateInternal(inflater, R.layout.main_home_fragment, null, false, component);
    }

    public static MainHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainHomeFragmentBinding)bind(component, view, R.layout.main_home_fragment);
    }
}
