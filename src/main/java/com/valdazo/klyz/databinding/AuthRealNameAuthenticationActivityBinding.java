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
 * Holds the views of auth_real_name_authentication_activity.
 */
public abstract class AuthRealNameAuthenticationActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSave;
    @NonNull
    public final android.widget.EditText etIdcard;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.ImageView ivAuthState;
    @NonNull
    public final android.widget.TextView one;
    @NonNull
    public final android.widget.TextView tvAgreement;
    @NonNull
    public final android.widget.TextView tvAuthState;
    @NonNull
    public final android.widget.TextView two;

    protected AuthRealNameAuthenticationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnSave, android.widget.EditText etIdcard, android.widget.EditText etName, android.widget.EditText etPhone, android.widget.ImageView ivAuthState, android.widget.TextView one, android.widget.TextView tvAgreement, android.widget.TextView tvAuthState, android.widget.TextView two) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etIdcard = etIdcard;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivAuthState = ivAuthState;
        this.one = one;
        this.tvAgreement = tvAgreement;
        this.tvAuthState = tvAuthState;
        this.two = two;
    }

    @NonNull
    public static AuthRealNameAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthRealNameAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AuthRealNameAuthenticationActivityBinding>inflateInternal(inflater, R.layout.auth_real_name_authentication_activity, root, attachToRoot, component);
    }

    @NonNull
    public static AuthRealNameAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthRealNameAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AuthRealNameAuthenticationActivityBinding>inflateInternal(inflater, R.layout.auth_real_name_authentication_activity, null, false, component);
    }

    public static AuthRealNameAuthenticationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthRealNameAuthenticationActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (AuthRealNameAuthenticationActivityBinding)bind(component, view, R.layout.auth_real_name_authentication_activity);
    }
}
