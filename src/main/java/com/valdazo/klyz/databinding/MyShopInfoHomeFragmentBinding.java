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
 * Holds the views of my_shop_info_home_fragment.
 */
public abstract class MyShopInfoHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout containerLl;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.LinearLayout layoutSearch;
    @NonNull
    public final android.widget.LinearLayout layoutTitle;
    @NonNull
    public final com.valdazo.klyz.widget.ObservableScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvSearch;

    protected MyShopInfoHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout containerLl, android.widget.ImageView ivBack, android.widget.ImageView ivSearch, android.widget.LinearLayout layoutSearch, android.widget.LinearLayout layoutTitle, com.valdazo.klyz.widget.ObservableScrollView scrollView, android.widget.TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLl = containerLl;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.layoutSearch = layoutSearch;
        this.layoutTitle = layoutTitle;
        this.scrollView = scrollView;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static MyShopInfoHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShopInfoHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyShopInfoHomeFragmentBinding>inflateInternal(inflater, R.layout.my_shop_info_home_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MyShopInfoHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShopInfoHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyShopInfoHomeFragmentBinding>inflateInternal(inflater, R.layout.my_shop_info_home_fragment, null, false, component);
    }

    public static MyShopInfoHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyShopInfoHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyShopInfoHomeFragmentBinding)bind(component, view, R.layout.my_shop_info_home_fragment);
    }
}
