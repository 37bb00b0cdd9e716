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
 * Holds the views of member_center_activity.
 */
public abstract class MemberCenterActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenu;
    @NonNull
    public final android.widget.TextView tvAgreement;

    protected MemberCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etCode, androidx.recyclerview.widget.RecyclerView rvMenu, android.widget.TextView tvAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.rvMenu = rvMenu;
        this.tvAgreement = tvAgreement;
    }

    @NonNull
    public static MemberCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MemberCenterActivityBinding>inflateInternal(inflater, R.layout.member_center_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MemberCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MemberCenterActivityBinding>inflateInternal(inflater, R.layout.member_center_activity, null, false, component);
    }

    public static MemberCenterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberCenterActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MemberCenterActivityBinding)bind(component, view, R.layout.member_center_activity);
    }
}
