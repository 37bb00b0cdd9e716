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
 * Holds the views of main_home_live_layout.
 */
public abstract class MainHomeLiveLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView liveRecyclerView;
    @NonNull
    public final android.widget.TextView tvMore;

    protected MainHomeLiveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView liveRecyclerView, android.widget.TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveRecyclerView = liveRecyclerView;
        this.tvMore = tvMore;
    }

    @NonNull
    public static MainHomeLiveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainHomeLiveLayoutBinding>inflateInternal(inflater, R.layout.main_home_live_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MainHomeLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeLiveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainHomeLiveLayoutBinding>inflateInternal(inflater, R.layout.main_home_live_layout, null, false, component);
    }

    public static MainHomeLiveLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainHomeLiveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainHomeLiveLayoutBinding)bind(component, view, R.layout.main_home_live_layout);
    }
}
