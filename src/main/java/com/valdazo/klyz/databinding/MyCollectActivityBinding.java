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
 * Holds the views of my_collect_activity.
 */
public abstract class MyCollectActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.flyco.tablayout.SizedCommonTabLayout tabLayout;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    protected MyCollectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.flyco.tablayout.SizedCommonTabLayout tabLayout, android.view.View view, androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.view = view;
        this.viewpager = viewpager;
    }

    @NonNull
    public static MyCollectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyCollectActivityBinding>inflateInternal(inflater, R.layout.my_collect_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MyCollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyCollectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyCollectActivityBinding>inflateInternal(inflater, R.layout.my_collect_activity, null, false, component);
    }

    public static MyCollectActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyCollectActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyCollectActivityBinding)bind(component, view, R.layout.my_collect_activity);
    }
}
