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
 * Holds the views of order_look_express_activity.
 */
public abstract class OrderLookExpressActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.widget.TextView tvCopy;
    @NonNull
    public final android.widget.TextView tvExpressCompany;
    @NonNull
    public final android.widget.TextView tvExpressNum;

    protected OrderLookExpressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutView, androidx.recyclerview.widget.RecyclerView mRecyclerView, android.widget.TextView tvCopy, android.widget.TextView tvExpressCompany, android.widget.TextView tvExpressNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutView = layoutView;
        this.mRecyclerView = mRecyclerView;
        this.tvCopy = tvCopy;
        this.tvExpressCompany = tvExpressCompany;
        this.tvExpressNum = tvExpressNum;
    }

    @NonNull
    public static OrderLookExpressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderLookExpressActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderLookExpressActivityBinding>inflateInternal(inflater, R.layout.order_look_express_activity, root, attachToRoot, component);
    }

    @NonNull
    public static OrderLookExpressActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderLookExpressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderLookExpressActivityBinding>inflateInternal(inflater, R.layout.order_look_express_activity, null, false, component);
    }

    public static OrderLookExpressActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderLookExpressActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderLookExpressActivityBinding)bind(component, view, R.layout.order_look_express_activity);
    }
}
