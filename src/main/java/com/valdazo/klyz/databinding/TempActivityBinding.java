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
 * Holds the views of temp_activity.
 */
public abstract class TempActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btOrder;
    @NonNull
    public final android.widget.TextView btShareLink;
    @NonNull
    public final android.view.View btSwitch;
    @NonNull
    public final android.view.View btWeb;
    @NonNull
    public final android.view.View btvip;
    @NonNull
    public final android.view.View circle;
    @NonNull
    public final android.view.View circleLocalBox;
    @NonNull
    public final android.view.View layout;
    @NonNull
    public final android.view.View loginOtherBtn;
    @NonNull
    public final android.view.View productManage;
    @NonNull
    public final android.view.View settingLoginPsd;
    @NonNull
    public final android.view.View settingUserInfo;
    @NonNull
    public final android.view.View settingUserSex;
    @NonNull
    public final android.view.View shopcart;

    protected TempActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btOrder, android.widget.TextView btShareLink, android.view.View btSwitch, android.view.View btWeb, android.view.View btvip, android.view.View circle, android.view.View circleLocalBox, android.view.View layout, android.view.View loginOtherBtn, android.view.View productManage, android.view.View settingLoginPsd, android.view.View settingUserInfo, android.view.View settingUserSex, android.view.View shopcart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOrder = btOrder;
        this.btShareLink = btShareLink;
        this.btSwitch = btSwitch;
        this.btWeb = btWeb;
        this.btvip = btvip;
        this.circle = circle;
        this.circleLocalBox = circleLocalBox;
        this.layout = layout;
        this.loginOtherBtn = loginOtherBtn;
        this.productManage = productManage;
        this.settingLoginPsd = settingLoginPsd;
        this.settingUserInfo = settingUserInfo;
        this.settingUserSex = settingUserSex;
        this.shopcart = shopcart;
    }

    @NonNull
    public static TempActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TempActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TempActivityBinding>inflateInternal(inflater, R.layout.temp_activity, root, attachToRoot, component);
    }

    @NonNull
    public static TempActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TempActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TempActivityBinding>inflateInternal(inflater, R.layout.temp_activity, null, false, component);
    }

    public static TempActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TempActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (TempActivityBinding)bind(component, view, R.layout.temp_activity);
    }
}
