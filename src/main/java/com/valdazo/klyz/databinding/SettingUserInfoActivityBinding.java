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
 * Holds the views of setting_user_info_activity.
 */
public abstract class SettingUserInfoActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etNickName;
    @NonNull
    public final android.widget.ImageView ivHeadPhoto;
    @NonNull
    public final android.widget.LinearLayout layoutUserAddress;
    @NonNull
    public final android.widget.LinearLayout layoutUserAge;
    @NonNull
    public final android.widget.LinearLayout layoutUserHead;
    @NonNull
    public final android.widget.LinearLayout layoutUserSex;
    @NonNull
    public final android.widget.RelativeLayout rlCommit;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvSex;

    protected SettingUserInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etNickName, android.widget.ImageView ivHeadPhoto, android.widget.LinearLayout layoutUserAddress, android.widget.LinearLayout layoutUserAge, android.widget.LinearLayout layoutUserHead, android.widget.LinearLayout layoutUserSex, android.widget.RelativeLayout rlCommit, android.widget.TextView tvAddress, android.widget.TextView tvAge, android.widget.TextView tvSex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNickName = etNickName;
        this.ivHeadPhoto = ivHeadPhoto;
        this.layoutUserAddress = layoutUserAddress;
        this.layoutUserAge = layoutUserAge;
        this.layoutUserHead = layoutUserHead;
        this.layoutUserSex = layoutUserSex;
        this.rlCommit = rlCommit;
        this.tvAddress = tvAddress;
        this.tvAge = tvAge;
        this.tvSex = tvSex;
    }

    @NonNull
    public static SettingUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingUserInfoActivityBinding>inflateInternal(inflater, R.layout.setting_user_info_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SettingUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingUserInfoActivityBinding>inflateInternal(inflater, R.layout.setting_user_info_activity, null, false, component);
    }

    public static SettingUserInfoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingUserInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingUserInfoActivityBinding)bind(component, view, R.layout.setting_user_info_activity);
    }
}
