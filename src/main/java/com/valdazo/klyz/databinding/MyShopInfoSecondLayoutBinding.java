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
 * Holds the views of my_shop_info_second_layout.
 */
public abstract class MyShopInfoSecondLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.LinearLayout llLive;
    @NonNull
    public final android.widget.LinearLayout llVideo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvListActivity;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvListVideo;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvLives;

    protected MyShopInfoSecondLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, android.widget.LinearLayout llLive, android.widget.LinearLayout llVideo, androidx.recyclerview.widget.RecyclerView rvList, androidx.recyclerview.widget.RecyclerView rvListActivity, androidx.recyclerview.widget.RecyclerView rvListVideo, android.widget.TextView tvAll, android.widget.TextView tvLives) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.llLive = llLive;
        this.llVideo = llVideo;
        this.rvList = rvList;
        this.rvListActivity = rvListActivity;
        this.rvListVideo = rvListVideo;
        this.tvAll = tvAll;
        this.tvLives = tvLives;
    }

    @NonNull
    public static MyShopInfoSecondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShopInfoSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyShopInfoSecondLayoutBinding>inflateInternal(inflater, R.layout.my_shop_info_second_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MyShopInfoSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShopInfoSecondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyShopInfoSecondLayoutBinding>inflateInternal(inflater, R.layout.my_shop_info_second_layout, null, false, component);
    }

    public static MyShopInfoSecondLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyShopInfoSecondLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyShopInfoSecondLayoutBinding)bind(component, view, R.layout.my_shop_info_second_layout);
    }
}
