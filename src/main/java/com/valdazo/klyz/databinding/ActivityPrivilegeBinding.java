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
 * Holds the views of activity_privilege.
 */
public abstract class ActivityPrivilegeBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View allone;
    @NonNull
    public final android.view.View alltwo;
    @NonNull
    public final android.widget.ImageView imgOne;
    @NonNull
    public final android.widget.ImageView imgThree;
    @NonNull
    public final android.widget.ImageView imgTopHuodong;
    @NonNull
    public final android.widget.ImageView imgTwo;
    @NonNull
    public final android.view.View lingqv;
    @NonNull
    public final android.widget.TextView qvyaoqing;
    @NonNull
    public final android.widget.TextView tvChanum;
    @NonNull
    public final android.widget.TextView tvGocome;
    @NonNull
    public final android.widget.TextView tvHavanum;

    protected ActivityPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View allone, android.view.View alltwo, android.widget.ImageView imgOne, android.widget.ImageView imgThree, android.widget.ImageView imgTopHuodong, android.widget.ImageView imgTwo, android.view.View lingqv, android.widget.TextView qvyaoqing, android.widget.TextView tvChanum, android.widget.TextView tvGocome, android.widget.TextView tvHavanum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allone = allone;
        this.alltwo = alltwo;
        this.imgOne = imgOne;
        this.imgThree = imgThree;
        this.imgTopHuodong = imgTopHuodong;
        this.imgTwo = imgTwo;
        this.lingqv = lingqv;
        this.qvyaoqing = qvyaoqing;
        this.tvChanum = tvChanum;
        this.tvGocome = tvGocome;
        this.tvHavanum = tvHavanum;
    }

    @NonNull
    public static ActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivilegeBinding>inflateInternal(inflater, R.layout.activity_privilege, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivilegeBinding>inflateInternal(inflater, R.layout.activity_privilege, null, false, component);
    }

    public static ActivityPrivilegeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrivilegeBinding)bind(component, view, R.layout.activity_privilege);
    }
}
