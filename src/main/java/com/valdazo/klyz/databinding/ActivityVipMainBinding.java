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
 * Holds the views of activity_vip_main.
 */
public abstract class ActivityVipMainBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View allisshoper;
    @NonNull
    public final android.view.View gobuy;
    @NonNull
    public final android.widget.TextView jihuonum;
    @NonNull
    public final android.widget.TextView keyongnum;
    @NonNull
    public final android.view.View sure;
    @NonNull
    public final android.widget.TextView tvDetails;
    @NonNull
    public final android.widget.TextView weijinhuonum;

    protected ActivityVipMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View allisshoper, android.view.View gobuy, android.widget.TextView jihuonum, android.widget.TextView keyongnum, android.view.View sure, android.widget.TextView tvDetails, android.widget.TextView weijinhuonum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allisshoper = allisshoper;
        this.gobuy = gobuy;
        this.jihuonum = jihuonum;
        this.keyongnum = keyongnum;
        this.sure = sure;
        this.tvDetails = tvDetails;
        this.weijinhuonum = weijinhuonum;
    }

    @NonNull
    public static ActivityVipMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVipMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVipMainBinding>inflateInternal(inflater, R.layout.activity_vip_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVipMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVipMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVipMainBinding>inflateInternal(inflater, R.layout.activity_vip_main, null, false, component);
    }

    public static ActivityVipMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVipMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVipMainBinding)bind(component, view, R.layout.activity_vip_main);
    }
}
