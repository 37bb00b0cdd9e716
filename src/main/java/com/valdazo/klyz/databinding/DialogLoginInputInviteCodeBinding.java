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
 * Holds the views of dialog_login_input_invite_code.
 */
public abstract class DialogLoginInputInviteCodeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etInviteCode;
    @NonNull
    public final com.valdazo.klyz.databinding.IncludeLoginTitleBinding include;
    @NonNull
    public final android.widget.ImageView ivVerificationOkIcon;
    @NonNull
    public final android.widget.TextView tvNextStep;

    protected DialogLoginInputInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etInviteCode, com.valdazo.klyz.databinding.IncludeLoginTitleBinding include, android.widget.ImageView ivVerificationOkIcon, android.widget.TextView tvNextStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInviteCode = etInviteCode;
        this.include = include;
        setContainedBinding(this.include);
        this.ivVerificationOkIcon = ivVerificationOkIcon;
        this.tvNextStep = tvNextStep;
    }

    @NonNull
    public static DialogLoginInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoginInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLoginInputInviteCodeBinding>inflateInternal(inflater, R.layout.dialog_login_input_invite_code, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLoginInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoginInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogLoginInputInviteCodeBinding>inflateInternal(inflater, R.layout.dialog_login_input_invite_code, null, false, component);
    }

    public static DialogLoginInputInviteCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoginInputInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLoginInputInviteCodeBinding)bind(component, view, R.layout.dialog_login_input_invite_code);
    }
}
