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
 * Holds the views of activity_buy_start_card.
 */
public abstract class ActivityBuyStartCardBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View allshoper;
    @NonNull
    public final android.view.View jia;
    @NonNull
    public final android.view.View jian;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.widget.TextView money;
    @NonNull
    public final android.widget.TextView number;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shoperrecyclerview;
    @NonNull
    public final android.view.View sure;
    @NonNull
    public final android.widget.TextView tvXieyi;

    protected ActivityBuyStartCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View allshoper, android.view.View jia, android.view.View jian, androidx.recyclerview.widget.RecyclerView mRecyclerView, android.widget.TextView money, android.widget.TextView number, androidx.recyclerview.widget.RecyclerView shoperrecyclerview, android.view.View sure, android.widget.TextView tvXieyi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allshoper = allshoper;
        this.jia = jia;
        this.jian = jian;
        this.mRecyclerView = mRecyclerView;
        this.money = money;
        this.number = number;
        this.shoperrecyclerview = shoperrecyclerview;
        this.sure = sure;
        this.tvXieyi = tvXieyi;
    }

    @NonNull
    public static ActivityBuyStartCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBuyStartCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBuyStartCardBinding>inflateInternal(inflater, R.layout.activity_buy_start_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBuyStartCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBuyStartCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBuyStartCardBinding>inflateInternal(inflater, R.layout.activity_buy_start_card, null, false, component);
    }

    public static ActivityBuyStartCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBuyStartCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBuyStartCardBinding)bind(component, view, R.layout.activity_buy_start_card);
    }
}
