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
 * Holds the views of setting_user_sex_activity.
 */
public abstract class SettingUserSexActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnMan;
    @NonNull
    public final android.widget.TextView btnWoMan;
    @NonNull
    public final com.valdazo.klyz.databinding.IncludeSettingUserTitleBinding includeTitle;

    protected SettingUserSexActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnMan, android.widget.TextView btnWoMan, com.valdazo.klyz.databinding.IncludeSettingUserTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMan = btnMan;
        this.btnWoMan = btnWoMan;
        this.includeTitle = includeTitle;
        setContainedBinding(this.includeTitle);
    }

    @NonNull
    public static SettingUserSexActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingUserSexActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingUserSexActivityBinding>inflateInternal(inflater, R.layout.setting_user_sex_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SettingUserSexActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingUserSexActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingUserSexActivityBinding>inflateInternal(inflater, R.layout.setting_user_sex_activity, null, false, component);
    }

    public static SettingUserSexActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingUserSexActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingUserSexActivityBinding)bind(component, view, R.layout.setting_user_sex_activity);
    }
}
