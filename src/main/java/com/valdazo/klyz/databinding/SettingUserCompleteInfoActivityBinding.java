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
 * Holds the views of setting_user_complete_info_activity.
 */
public abstract class SettingUserCompleteInfoActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.valdazo.klyz.databinding.IncludeSettingUserTitleBinding includeTitle;
    @NonNull
    public final android.widget.ImageView ivUserHead;
    @NonNull
    public final android.widget.TextView tvNextStep;
    @NonNull
    public final android.widget.TextView tvUserAge;

    protected SettingUserCompleteInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valdazo.klyz.databinding.IncludeSettingUserTitleBinding includeTitle, android.widget.ImageView ivUserHead, android.widget.TextView tvNextStep, android.widget.TextView tvUserAge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        setContainedBinding(this.includeTitle);
        this.ivUserHead = ivUserHead;
        this.tvNextStep = tvNextStep;
        this.tvUserAge = tvUserAge;
    }

    @NonNull
    public static SettingUserCompleteInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingUserCompleteInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingUserCompleteInfoActivityBinding>inflateInternal(inflater, R.layout.setting_user_complete_info_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SettingUserCompleteInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingUserCompleteInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingUserCompleteInfoActivityBinding>inflateInternal(inflater, R.layout.setting_user_complete_info_activity, null, false, component);
    }

    public static SettingUserCompleteInfoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingUserCompleteInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingUserCompleteInfoActivityBinding)bind(component, view, R.layout.setting_user_complete_info_activity);
    }
}
