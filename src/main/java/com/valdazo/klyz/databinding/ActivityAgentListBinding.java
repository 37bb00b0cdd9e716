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
 * Holds the views of activity_agent_list.
 */
public abstract class ActivityAgentListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.widget.TextView number;

    protected ActivityAgentListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView address, androidx.recyclerview.widget.RecyclerView mRecyclerView, android.widget.TextView number) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.mRecyclerView = mRecyclerView;
        this.number = number;
    }

    @NonNull
    public static ActivityAgentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAgentListBinding>inflateInternal(inflater, R.layout.activity_agent_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAgentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAgentListBinding>inflateInternal(inflater, R.layout.activity_agent_list, null, false, component);
    }

    public static ActivityAgentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgentListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAgentListBinding)bind(component, view, R.layout.activity_agent_list);
    }
}
