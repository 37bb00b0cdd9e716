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
 * Holds the views of include_login_title.
 */
public abstract class IncludeLoginTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvRightName;
    @NonNull
    public final android.widget.TextView tvTitle;

    protected IncludeLoginTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivClose, android.widget.TextView tvRightName, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.tvRightName = tvRightName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static IncludeLoginTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeLoginTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeLoginTitleBinding>inflateInternal(inflater, R.layout.include_login_title, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeLoginTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeLoginTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeLoginTitleBinding>inflateInternal(inflater, R.layout.include_login_title, null, false, component);
    }

    public static IncludeLoginTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeLoginTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeLoginTitleBinding)bind(component, view, R.layout.include_login_title);
    }
}
