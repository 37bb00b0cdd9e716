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
 * Holds the views of dialog_login_by_phone_layout.
 */
public abstract class DialogLoginByPhoneLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final com.valdazo.klyz.databinding.IncludeLoginTitleBinding include;
    @NonNull
    public final android.widget.TextView tvLoginAgreement;
    @NonNull
    public final android.widget.TextView tvNextStep;
    @NonNull
    public final android.widget.TextView tvOneKeyLoginRegister;

    protected DialogLoginByPhoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etPhone, com.valdazo.klyz.databinding.IncludeLoginTitleBinding include, android.widget.TextView tvLoginAgreement, android.widget.TextView tvNextStep, android.widget.TextView tvOneKeyLoginRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.include = include;
        setContainedBinding(this.include);
        this.tvLoginAgreement = tvLoginAgreement;
        this.tvNextStep = tvNextStep;
        this.tvOneKeyLoginRegister = tvOneKeyLoginRegister;
    }

    @NonNull
    public static DialogLoginByPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoginByPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLoginByPhoneLayoutBinding>inflateInternal(inflater, R.layout.dialog_login_by_phone_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLoginByPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoginByPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogLoginByPhoneLayoutBinding>inflateInternal(inflater, R.layout.dialog_login_by_phone_layout, null, false, component);
    }

    public static DialogLoginByPhoneLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoginByPhoneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLoginByPhoneLayoutBinding)bind(component, view, R.layout.dialog_login_by_phone_layout);
    }
}
