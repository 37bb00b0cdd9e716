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
 * Holds the views of guide_activity.
 */
public abstract class GuideActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView buttonSkip;
    @NonNull
    public final com.valdazo.klyz.widget.DotLayout dotLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    protected GuideActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView buttonSkip, com.valdazo.klyz.widget.DotLayout dotLayout, androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSkip = buttonSkip;
        this.dotLayout = dotLayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuideActivityBinding>inflateInternal(inflater, R.layout.guide_activity, root, attachToRoot, component);
    }

    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GuideActivityBinding>inflateInternal(inflater, R.layout.guide_activity, null, false, component);
    }

    public static GuideActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (GuideActivityBinding)bind(component, view, R.layout.guide_activity);
    }
}
