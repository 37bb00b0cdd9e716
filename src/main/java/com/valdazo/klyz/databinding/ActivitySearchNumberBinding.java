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
 * Holds the views of activity_search_number.
 */
public abstract class ActivitySearchNumberBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.view.View search;

    protected ActivitySearchNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, androidx.recyclerview.widget.RecyclerView mRecyclerView, android.view.View search) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.mRecyclerView = mRecyclerView;
        this.search = search;
    }

    @NonNull
    public static ActivitySearchNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchNumberBinding>inflateInternal(inflater, R.layout.activity_search_number, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchNumberBinding>inflateInternal(inflater, R.layout.activity_search_number, null, false, component);
    }

    public static ActivitySearchNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchNumberBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchNumberBinding)bind(component, view, R.layout.activity_search_number);
    }
}
