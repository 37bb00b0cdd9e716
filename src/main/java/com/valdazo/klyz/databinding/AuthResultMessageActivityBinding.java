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
 * Holds the views of auth_result_message_activity.
 */
public abstract class AuthResultMessageActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnOk;
    @NonNull
    public final android.widget.ImageView ivMessageType;
    @NonNull
    public final android.widget.TextView rongyu;
    @NonNull
    public final android.widget.TextView tvMessage;

    protected AuthResultMessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnOk, android.widget.ImageView ivMessageType, android.widget.TextView rongyu, android.widget.TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivMessageType = ivMessageType;
        this.rongyu = rongyu;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static AuthResultMessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthResultMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AuthResultMessageActivityBinding>inflateInternal(inflater, R.layout.auth_result_message_activity, root, attachToRoot, component);
    }

    @NonNull
    public static AuthResultMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthResultMessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AuthResultMessageActivityBinding>inflateInternal(inflater, R.layout.auth_result_message_activity, null, false, component);
    }

    public static AuthResultMessageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthResultMessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (AuthResultMessageActivityBinding)bind(component, view, R.layout.auth_result_message_activity);
    }
}
