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
 * Holds the views of activity_range.
 */
public abstract class ActivityRangeBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View allone;
    @NonNull
    public final android.view.View alltwo;
    @NonNull
    public final android.view.View ischeckone;
    @NonNull
    public final android.view.View ischecktwo;
    @NonNull
    public final android.view.View isok;
    @NonNull
    public final android.widget.TextView names;
    @NonNull
    public final android.view.View tongxunlu;

    protected ActivityRangeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View allone, android.view.View alltwo, android.view.View ischeckone, android.view.View ischecktwo, android.view.View isok, android.widget.TextView names, android.view.View tongxunlu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allone = allone;
        this.alltwo = alltwo;
        this.ischeckone = ischeckone;
        this.ischecktwo = ischecktwo;
        this.isok = isok;
        this.names = names;
        this.tongxunlu = tongxunlu;
    }

    @NonNull
    public static ActivityRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRangeBinding>inflateInternal(inflater, R.layout.activity_range, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRangeBinding>inflateInternal(inflater, R.layout.activity_range, null, false, component);
    }

    public static ActivityRangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRangeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRangeBinding)bind(component, view, R.layout.activity_range);
    }
}
