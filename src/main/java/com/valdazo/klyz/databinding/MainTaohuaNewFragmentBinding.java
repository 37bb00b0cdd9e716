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
 * Holds the views of main_taohua_new_fragment.
 */
public abstract class MainTaohuaNewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutSearch;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mAppBarLayout;
    @NonNull
    public final com.valdazo.klyz.widget.CustomCoordinatorLayout mCoordinatorLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final com.belnoto.common.widgets.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    protected MainTaohuaNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutSearch, android.widget.LinearLayout llSearch, com.google.android.material.appbar.AppBarLayout mAppBarLayout, com.valdazo.klyz.widget.CustomCoordinatorLayout mCoordinatorLayout, androidx.recyclerview.widget.RecyclerView mRecyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout, android.view.View statusBarView, com.belnoto.common.widgets.tablayout.SlidingTabLayout tabLayout, androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSearch = layoutSearch;
        this.llSearch = llSearch;
        this.mAppBarLayout = mAppBarLayout;
        this.mCoordinatorLayout = mCoordinatorLayout;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static MainTaohuaNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainTaohuaNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainTaohuaNewFragmentBinding>inflateInternal(inflater, R.layout.main_taohua_new_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MainTaohuaNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainTaohuaNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainTaohuaNewFragmentBinding>inflateInternal(inflater, R.layout.main_taohua_new_fragment, null, false, component);
    }

    public static MainTaohuaNewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainTaohuaNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainTaohuaNewFragmentBinding)bind(component, view, R.layout.main_taohua_new_fragment);
    }
}
