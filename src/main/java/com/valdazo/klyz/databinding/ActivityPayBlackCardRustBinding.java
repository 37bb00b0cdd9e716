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
 * Holds the views of activity_pay_black_card_rust.
 */
public abstract class ActivityPayBlackCardRustBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnOk;
    @NonNull
    public final android.widget.ImageView ivMessageType;
    @NonNull
    public final android.widget.TextView tvMessage;

    protected ActivityPayBlackCardRustBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnOk, android.widget.ImageView ivMessageType, android.widget.TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivMessageType = ivMessageType;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static ActivityPayBlackCardRustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPayBlackCardRustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPayBlackCardRustBinding>inflateInternal(inflater, R.layout.activity_pay_black_card_rust, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPayBlackCardRustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPayBlackCardRustBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPayBlackCardRustBinding>inflateInternal(inflater, R.layout.activity_pay_black_card_rust, null, false, component);
    }

    public static ActivityPayBlackCardRustBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayBlackCardRustBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPayBlackCardRustBinding)bind(component, view, R.layout.activity_pay_black_card_rust);
    }
}
