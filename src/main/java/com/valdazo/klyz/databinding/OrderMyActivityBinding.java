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
 * Holds the views of order_my_activity.
 */
public abstract class OrderMyActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected OrderMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, com.flyco.tablayout.CommonTabLayout tabLayout, android.widget.TextView tvSearch, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }

    @NonNull
    public static OrderMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderMyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderMyActivityBinding>inflateInternal(inflater, R.layout.order_my_activity, root, attachToRoot, component);
    }

    @NonNull
    public static OrderMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderMyActivityBinding>inflateInternal(inflater, R.layout.order_my_activity, null, false, component);
    }

    public static OrderMyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderMyActivityBinding)bind(component, view, R.layout.order_my_activity);
    }
}
