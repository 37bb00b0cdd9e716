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
 * Holds the views of setting_account_safe_activity.
 */
public abstract class SettingAccountSafeActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutIdentity;
    @NonNull
    public final android.widget.LinearLayout layoutPayPsd;
    @NonNull
    public final android.widget.LinearLayout layoutResetPsd;
    @NonNull
    public final android.widget.LinearLayout layoutTBAuthorization;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvRealName;

    protected SettingAccountSafeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutIdentity, android.widget.LinearLayout layoutPayPsd, android.widget.LinearLayout layoutResetPsd, android.widget.LinearLayout layoutTBAuthorization, android.widget.TextView tvPhone, android.widget.TextView tvRealName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutIdentity = layoutIdentity;
        this.layoutPayPsd = layoutPayPsd;
        this.layoutResetPsd = layoutResetPsd;
        this.layoutTBAuthorization = layoutTBAuthorization;
        this.tvPhone = tvPhone;
        this.tvRealName = tvRealName;
    }

    @NonNull
    public static SettingAccountSafeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingAccountSafeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingAccountSafeActivityBinding>inflateInternal(inflater, R.layout.setting_account_safe_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SettingAccountSafeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingAccountSafeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingAccountSafeActivityBinding>inflateInternal(inflater, R.layout.setting_account_safe_activity, null, false, component);
    }

    public static SettingAccountSafeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingAccountSafeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingAccountSafeActivityBinding)bind(component, view, R.layout.setting_account_safe_activity);
    }
}
