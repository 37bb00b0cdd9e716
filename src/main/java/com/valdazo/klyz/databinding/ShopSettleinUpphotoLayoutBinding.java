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
 * Holds the views of shop_settlein_upphoto_layout.
 */
public abstract class ShopSettleinUpphotoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.ImageView ivPhotoDel;
    @NonNull
    public final android.widget.LinearLayout llPhoto;
    @NonNull
    public final android.widget.TextView tvPhotoHint;

    protected ShopSettleinUpphotoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPhoto, android.widget.ImageView ivPhotoDel, android.widget.LinearLayout llPhoto, android.widget.TextView tvPhotoHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.ivPhotoDel = ivPhotoDel;
        this.llPhoto = llPhoto;
        this.tvPhotoHint = tvPhotoHint;
    }

    @NonNull
    public static ShopSettleinUpphotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopSettleinUpphotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShopSettleinUpphotoLayoutBinding>inflateInternal(inflater, R.layout.shop_settlein_upphoto_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ShopSettleinUpphotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopSettleinUpphotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShopSettleinUpphotoLayoutBinding>inflateInternal(inflater, R.layout.shop_settlein_upphoto_layout, null, false, component);
    }

    public static ShopSettleinUpphotoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopSettleinUpphotoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopSettleinUpphotoLayoutBinding)bind(component, view, R.layout.shop_settlein_upphoto_layout);
    }
}
