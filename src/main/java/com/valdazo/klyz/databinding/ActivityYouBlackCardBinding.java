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
 * Holds the views of activity_you_black_card.
 */
public abstract class ActivityYouBlackCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.widget.TextView money;
    @NonNull
    public final android.view.View sure;
    @NonNull
    public final android.view.View xieyi;

    protected ActivityYouBlackCardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView mRecyclerView, android.widget.TextView money, android.view.View sure, android.view.View xieyi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.money = money;
        this.sure = sure;
        this.xieyi = xieyi;
    }

    @NonNull
    public static ActivityYouBlackCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityYouBlackCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityYouBlackCardBinding>inflateInternal(inflater, R.layout.activity_you_black_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYouBlackCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityYouBlackCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityYouBlackCardBinding>inflateInternal(inflater, R.layout.activity_you_black_card, null, false, component);
    }

    public static ActivityYouBlackCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYouBlackCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityYouBlackCardBinding)bind(component, view, R.layout.activity_you_black_card);
    }
}
