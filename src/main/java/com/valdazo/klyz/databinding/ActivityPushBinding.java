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
 * Holds the views of activity_push.
 */
public abstract class ActivityPushBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View allgoods;
    @NonNull
    public final android.view.View alltype;
    @NonNull
    public final android.widget.CheckBox btSwitch;
    @NonNull
    public final android.widget.TextView goodname;
    @NonNull
    public final com.valdazo.klyz.databinding.LidouYouziquanImgLayoutBinding includeMainPhotoLidou;
    @NonNull
    public final android.view.View layoutAddress;
    @NonNull
    public final android.widget.EditText pushcontext;
    @NonNull
    public final android.view.View pushnow;
    @NonNull
    public final android.widget.EditText tvAddress;
    @NonNull
    public final android.widget.EditText type;

    protected ActivityPushBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View allgoods, android.view.View alltype, android.widget.CheckBox btSwitch, android.widget.TextView goodname, com.valdazo.klyz.databinding.LidouYouziquanImgLayoutBinding includeMainPhotoLidou, android.view.View layoutAddress, android.widget.EditText pushcontext, android.view.View pushnow, android.widget.EditText tvAddress, android.widget.EditText type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allgoods = allgoods;
        this.alltype = alltype;
        this.btSwitch = btSwitch;
        this.goodname = goodname;
        this.includeMainPhotoLidou = includeMainPhotoLidou;
        setContainedBinding(this.includeMainPhotoLidou);
        this.layoutAddress = layoutAddress;
        this.pushcontext = pushcontext;
        this.pushnow = pushnow;
        this.tvAddress = tvAddress;
        this.type = type;
    }

    @NonNull
    public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPushBinding>inflateInternal(inflater, R.layout.activity_push, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPushBinding>inflateInternal(inflater, R.layout.activity_push, null, false, component);
    }

    public static ActivityPushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPushBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPushBinding)bind(component, view, R.layout.activity_push);
    }
}
