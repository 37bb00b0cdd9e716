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
 * Holds the views of order_taoke_fragment.
 */
public abstract class OrderTaokeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.flyco.tablayout.SizedCommonTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected OrderTaokeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.flyco.tablayout.SizedCommonTabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static OrderTaokeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderTaokeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderTaokeFragmentBinding>inflateInternal(inflater, R.layout.order_taoke_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static OrderTaokeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderTaokeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderTaokeFragmentBinding>inflateInternal(inflater, R.layout.order_taoke_fragment, null, false, component);
    }

    public static OrderTaokeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderTaokeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderTaokeFragmentBinding)bind(component, view, R.layout.order_taoke_fragment);
    }
}
