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
 * Holds the views of circle_mine_list_fragment.
 */
public abstract class CircleMineListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.valdazo.klyz.databinding.IncludeRecyclerviewBinding include;
    @NonNull
    public final android.view.View push;
    @NonNull
    public final android.view.View top;

    protected CircleMineListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valdazo.klyz.databinding.IncludeRecyclerviewBinding include, android.view.View push, android.view.View top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        setContainedBinding(this.include);
        this.push = push;
        this.top = top;
    }

    @NonNull
    public static CircleMineListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CircleMineListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CircleMineListFragmentBinding>inflateInternal(inflater, R.layout.circle_mine_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static CircleMineListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CircleMineListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CircleMineListFragmentBinding>inflateInternal(inflater, R.layout.circle_mine_list_fragment, null, false, component);
    }

    public static CircleMineListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CircleMineListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CircleMineListFragmentBinding)bind(component, view, R.layout.circle_mine_list_fragment);
    }
}
