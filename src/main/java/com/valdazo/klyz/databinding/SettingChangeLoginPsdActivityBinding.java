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
 * Holds the views of setting_change_login_psd_activity.
 */
public abstract class SettingChangeLoginPsdActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etNewPsd;
    @NonNull
    public final android.widget.EditText etOldPsd;
    @NonNull
    public final android.widget.EditText etReInputNewPsd;
    @NonNull
    public final android.widget.ImageView ivNewPsd;
    @NonNull
    public final android.widget.ImageView ivOldPsd;
    @NonNull
    public final android.widget.ImageView ivReInputNewPsd;
    @NonNull
    public final android.view.View lineNewPsd;
    @NonNull
    public final android.view.View lineOldPsd;
    @NonNull
    public final android.view.View lineReInputNewPsd;
    @NonNull
    public final android.widget.TextView tvConfirmSubmit;
    @NonNull
    public final android.widget.TextView tvForgetPassword;
    @NonNull
    public final android.widget.TextView tvLoginPsdHint;

    protected SettingChangeLoginPsdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etNewPsd, android.widget.EditText etOldPsd, android.widget.EditText etReInputNewPsd, android.widget.ImageView ivNewPsd, android.widget.ImageView ivOldPsd, android.widget.ImageView ivReInputNewPsd, android.view.View lineNewPsd, android.view.View lineOldPsd, android.view.View lineReInputNewPsd, android.widget.TextView tvConfirmSubmit, android.widget.TextView tvForgetPassword, android.widget.TextView tvLoginPsdHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNewPsd = etNewPsd;
        this.etOldPsd = etOldPsd;
        this.etReInputNewPsd = etReInputNewPsd;
        this.ivNewPsd = ivNewPsd;
        this.ivOldPsd = ivOldPsd;
        this.ivReInputNewPsd = ivReInputNewPsd;
        this.lineNewPsd = lineNewPsd;
        this.lineOldPsd = lineOldPsd;
        this.lineReInputNewPsd = lineReInputNewPsd;
        this.tvConfirmSubmit = tvConfirmSubmit;
        this.tvForgetPassword = tvForgetPassword;
        this.tvLoginPsdHint = tvLoginPsdHint;
    }

    @NonNull
    public static SettingChangeLoginPsdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingChangeLoginPsdActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingChangeLoginPsdActivityBinding>inflateInternal(inflater, R.layout.setting_change_login_psd_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SettingChangeLoginPsdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingChangeLoginPsdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingChangeLoginPsdActivityBinding>inflateInternal(inflater, R.layout.setting_change_login_psd_activity, null, false, component);
    }

    public static SettingChangeLoginPsdActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingChangeLoginPsdActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingChangeLoginPsdActivityBinding)bind(component, view, R.layout.setting_change_login_psd_activity);
    }
}
