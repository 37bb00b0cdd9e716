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
 * Holds the views of shop_settlein_site_photo_activity.
 */
public abstract class ShopSettleinSitePhotoActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnSave;
    @NonNull
    public final com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding includeMessage;
    @NonNull
    public final android.widget.ImageView ivPhoto1;
    @NonNull
    public final android.widget.ImageView ivPhoto1Del;
    @NonNull
    public final android.widget.ImageView ivPhoto2;
    @NonNull
    public final android.widget.ImageView ivPhoto2Del;
    @NonNull
    public final android.widget.ImageView ivSitePhoto;
    @NonNull
    public final android.widget.ImageView ivSitePhotoDel;
    @NonNull
    public final android.widget.LinearLayout llPhoto1;
    @NonNull
    public final android.widget.LinearLayout llPhoto2;
    @NonNull
    public final android.widget.LinearLayout llSitePhoto;
    @NonNull
    public final android.widget.TextView tvFirstState;
    @NonNull
    public final android.widget.TextView tvSecondState;

    protected ShopSettleinSitePhotoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnSave, com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding includeMessage, android.widget.ImageView ivPhoto1, android.widget.ImageView ivPhoto1Del, android.widget.ImageView ivPhoto2, android.widget.ImageView ivPhoto2Del, android.widget.ImageView ivSitePhoto, android.widget.ImageView ivSitePhotoDel, android.widget.LinearLayout llPhoto1, android.widget.LinearLayout llPhoto2, android.widget.LinearLayout llSitePhoto, android.widget.TextView tvFirstState, android.widget.TextView tvSecondState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.includeMessage = includeMessage;
        setContainedBinding(this.includeMessage);
        this.ivPhoto1 = ivPhoto1;
        this.ivPhoto1Del = ivPhoto1Del;
        this.ivPhoto2 = ivPhoto2;
        this.ivPhoto2Del = ivPhoto2Del;
        this.ivSitePhoto = ivSitePhoto;
        this.ivSitePhotoDel = ivSitePhotoDel;
        this.llPhoto1 = llPhoto1;
        this.llPhoto2 = llPhoto2;
        this.llSitePhoto = llSitePhoto;
        this.tvFirstState = tvFirstState;
        this.tvSecondState = tvSecondState;
    }

    @NonNull
    public static ShopSettleinSitePhotoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopSettleinSitePhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShopSettleinSitePhotoActivityBinding>inflateInternal(inflater, R.layout.shop_settlein_site_photo_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ShopSettleinSitePhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopSettleinSitePhotoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShopSettleinSitePhotoActivityBinding>inflateInternal(inflater, R.layout.shop_settlein_site_photo_activity, null, false, component);
    }

    public static ShopSettleinSitePhotoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopSettleinSitePhotoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopSettleinSitePhotoActivityBinding)bind(component, view, R.layout.shop_settlein_site_photo_activity);
    }
}
