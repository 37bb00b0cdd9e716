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
 * Holds the views of dialog_user_private.
 */
public abstract class DialogUserPrivateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvNo;
    @NonNull
    public final android.widget.TextView tvPrivateDes;
    @NonNull
    public final android.widget.TextView tvYes;

    protected DialogUserPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNo, android.widget.TextView tvPrivateDes, android.widget.TextView tvYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNo = tvNo;
        this.tvPrivateDes = tvPrivateDes;
        this.tvYes = tvYes;
    }

    @NonNull
    public static DialogUserPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserPrivateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUserPrivateBinding>inflateInternal(inflater, R.layout.dialog_user_private, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUserPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogUserPrivateBinding>inflateInternal(inflater, R.layout.dialog_user_private, null, false, component);
    }

    public static DialogUserPrivateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUserPrivateBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUserPrivateBinding)bind(component, view, R.layout.dialog_user_private);
    }
}
