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
 * Holds the views of main_activity.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.valdazo.klyz.widget.MainTabBar atab;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.TextView tab2;
    @NonNull
    public final android.widget.TextView tab4;
    @NonNull
    public final android.widget.TextView tab5;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valdazo.klyz.widget.MainTabBar atab, android.widget.FrameLayout fragmentContainer, android.widget.TextView tab2, android.widget.TextView tab4, android.widget.TextView tab5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atab = atab;
        this.fragmentContainer = fragmentContainer;
        this.tab2 = tab2;
        this.tab4 = tab4;
        this.tab5 = tab5;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
    }

    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainActivityBinding)bind(component, view, R.layout.main_activity);
    }
}
