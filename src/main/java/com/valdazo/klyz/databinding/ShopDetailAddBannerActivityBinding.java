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
 * Holds the views of shop_detail_add_banner_activity.
 */
public abstract class ShopDetailAddBannerActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnSave;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.ImageView ivPhotoDel;
    @NonNull
    public final android.widget.RelativeLayout rlBanner;
    @NonNull
    public final android.widget.TextView tvLink;

    protected ShopDetailAddBannerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnSave, android.widget.ImageView ivPhoto, android.widget.ImageView ivPhotoDel, android.widget.RelativeLayout rlBanner, android.widget.TextView tvLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.ivPhoto = ivPhoto;
        this.ivPhotoDel = ivPhotoDel;
        this.rlBanner = rlBanner;
        this.tvLink = tvLink;
    }

    @NonNull
    public static ShopDetailAddBannerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopDetailAddBannerActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShopDetailAddBannerActivityBinding>inflateInternal(inflater, R.layout.shop_detail_add_banner_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ShopDetailAddBannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopDetailAddBannerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShopDetailAddBannerActivityBinding>inflateInternal(inflater, R.layout.shop_detail_add_banner_activity, null, false, component);
    }

    public static ShopDetailAddBannerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopDetailAddBannerActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopDetailAddBannerActivityBinding)bind(component, view, R.layout.shop_detail_add_banner_activity);
    }
}
