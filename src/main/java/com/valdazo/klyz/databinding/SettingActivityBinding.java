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
 * Holds the views of setting_activity.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutAboutUs;
    @NonNull
    public final android.widget.LinearLayout layoutAccountSafe;
    @NonNull
    public final android.widget.LinearLayout layoutAddress;
    @NonNull
    public final android.widget.LinearLayout layoutBlackList;
    @NonNull
    public final android.widget.LinearLayout layoutCache;
    @NonNull
    public final android.widget.LinearLayout layoutCallService;
    @NonNull
    public final android.widget.LinearLayout layoutMessageRemind;
    @NonNull
    public final android.widget.LinearLayout layoutVersion;
    @NonNull
    public final android.widget.TextView tvCache;
    @NonNull
    public final android.widget.TextView tvExitLogin;
    @NonNull
    public final android.widget.TextView tvVersion;

    protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutAboutUs, android.widget.LinearLayout layoutAccountSafe, android.widget.LinearLayout layoutAddress, android.widget.LinearLayout layoutBlackList, android.widget.LinearLayout layoutCache, android.widget.LinearLayout layoutCallService, android.widget.LinearLayout layoutMessageRemind, android.widget.LinearLayout layoutVersion, android.widget.TextView tvCache, android.widget.TextView tvExitLogin, android.widget.TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAboutUs = layoutAboutUs;
        this.layoutAccountSafe = layoutAccountSafe;
        this.layoutAddress = layoutAddress;
        this.layoutBlackList = layoutBlackList;
        this.layoutCache = layoutCache;
        this.layoutCallService = layoutCallService;
        this.layoutMessageRemind = layoutMessageRemind;
        this.layoutVersion = layoutVersion;
        this.tvCache = tvCache;
        this.tvExitLogin = tvExitLogin;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, null, false, component);
    }

    public static SettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingActivityBinding)bind(component, view, R.layout.setting_activity);
    }
}
