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
 * Holds the views of activity_onev_one.
 */
public abstract class ActivityOnevOneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText beizhu;
    @NonNull
    public final android.widget.EditText number;
    @NonNull
    public final android.widget.Button push;
    @NonNull
    public final android.widget.TextView shengyunum;

    protected ActivityOnevOneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText beizhu, android.widget.EditText number, android.widget.Button push, android.widget.TextView shengyunum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beizhu = beizhu;
        this.number = number;
        this.push = push;
        this.shengyunum = shengyunum;
    }

    @NonNull
    public static ActivityOnevOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOnevOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnevOneBinding>inflateInternal(inflater, R.layout.activity_onev_one, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOnevOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOnevOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnevOneBinding>inflateInternal(inflater, R.layout.activity_onev_one, null, false, component);
    }

    public static ActivityOnevOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOnevOneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOnevOneBinding)bind(component, view, R.layout.activity_onev_one);
    }
}
