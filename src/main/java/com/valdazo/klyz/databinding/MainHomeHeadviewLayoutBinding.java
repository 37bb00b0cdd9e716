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
 * Holds the views of main_home_headview_layout.
 */
public abstract class MainHomeHeadviewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.valdazo.klyz.ui.home.view.HomeLiveLayout homeLiveLayout;
    @NonNull
    public final com.valdazo.klyz.ui.home.view.HomeMyMemberLayout homeMyMember;
    @NonNull
    public final com.valdazo.klyz.ui.home.view.HomeShopLayout homeShopLayout;
    @NonNull
    public final com.valdazo.klyz.ui.home.view.HomeSortLayout homeSortLayout;
    @NonNull
    public final com.valdazo.klyz.ui.home.view.HomeVideoLayout homeVideoLayout;

    protected MainHomeHeadviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, com.valdazo.klyz.ui.home.view.HomeLiveLayout homeLiveLayout, com.valdazo.klyz.ui.home.view.HomeMyMemberLayout homeMyMember, com.valdazo.klyz.ui.home.view.HomeShopLayout homeShopLayout, com.valdazo.klyz.ui.home.view.HomeSortLayout homeSortLayout, com.valdazo.klyz.ui.home.view.HomeVideoLayout homeVideoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.homeLiveLayout = homeLiveLayout;
        this.homeMyMember = homeMyMember;
        this.homeShopLayout = homeShopLayout;
        this.homeSortLayout = homeSortLayout;
        this.homeVideoLayout = homeVideoLayout;
    }

    @NonNull
    public static MainHomeHeadviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeHeadviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainHomeHeadviewLayoutBinding>inflateInternal(inflater, R.layout.main_home_headview_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MainHomeHeadviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeHeadviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainHomeHeadviewLayoutBinding>inflateInternal(inflater, R.layout.main_home_headview_layout, null, false, component);
    }

    public static MainHomeHeadviewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainHomeHeadviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainHomeHeadviewLayoutBinding)bind(component, view, R.layout.main_home_headview_layout);
    }
}
