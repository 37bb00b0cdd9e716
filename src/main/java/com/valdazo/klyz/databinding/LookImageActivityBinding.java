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
 * Holds the views of look_image_activity.
 */
public abstract class LookImageActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    public final android.widget.TextView tvSize;

    protected LookImageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager pager, android.widget.TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tvSize = tvSize;
    }

    @NonNull
    public static LookImageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LookImageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LookImageActivityBinding>inflateInternal(inflater, R.layout.look_image_activity, root, attachToRoot, component);
    }

    @NonNull
    public static LookImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LookImageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LookImageActivityBinding>inflateInternal(inflater, R.layout.look_image_activity, null, false, component);
    }

    public static LookImageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LookImageActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (LookImageActivityBinding)bind(component, view, R.layout.look_image_activity);
    }
}
