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
 * Holds the views of activity_my_youzidou_detail.
 */
public abstract class ActivityMyYouzidouDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View allleixing;
    @NonNull
    public final android.view.View alltime;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final android.widget.TextView texttime;
    @NonNull
    public final android.widget.TextView texttype;

    protected ActivityMyYouzidouDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View allleixing, android.view.View alltime, androidx.recyclerview.widget.RecyclerView mRecyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout, android.widget.TextView texttime, android.widget.TextView texttype) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allleixing = allleixing;
        this.alltime = alltime;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.texttime = texttime;
        this.texttype = texttype;
    }

    @NonNull
    public static ActivityMyYouzidouDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyYouzidouDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyYouzidouDetailBinding>inflateInternal(inflater, R.layout.activity_my_youzidou_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyYouzidouDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyYouzidouDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyYouzidouDetailBinding>inflateInternal(inflater, R.layout.activity_my_youzidou_detail, null, false, component);
    }

    public static ActivityMyYouzidouDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyYouzidouDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyYouzidouDetailBinding)bind(component, view, R.layout.activity_my_youzidou_detail);
    }
}
