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
 * Holds the views of main_home_video.
 */
public abstract class MainHomeVideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoRecyclerView;

    protected MainHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView videoRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoRecyclerView = videoRecyclerView;
    }

    @NonNull
    public static MainHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainHomeVideoBinding>inflateInternal(inflater, R.layout.main_home_video, root, attachToRoot, component);
    }

    @NonNull
    public static MainHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainHomeVideoBinding>inflateInternal(inflater, R.layout.main_home_video, null, false, component);
    }

    public static MainHomeVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainHomeVideoBinding)bind(component, view, R.layout.main_home_video);
    }
}
