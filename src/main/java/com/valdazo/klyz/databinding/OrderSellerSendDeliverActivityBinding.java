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
 * Holds the views of order_seller_send_deliver_activity.
 */
public abstract class OrderSellerSendDeliverActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etExpressNum;
    @NonNull
    public final android.view.View ivScan;
    @NonNull
    public final android.view.View layoutExpressCompany;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.LinearLayout layoutView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvExpressCompany;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.view.View tvOK;
    @NonNull
    public final android.widget.TextView tvPhone;

    protected OrderSellerSendDeliverActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etExpressNum, android.view.View ivScan, android.view.View layoutExpressCompany, android.widget.LinearLayout layoutRoot, android.widget.LinearLayout layoutView, androidx.recyclerview.widget.RecyclerView mRecyclerView, android.widget.TextView tvAddress, android.widget.TextView tvExpressCompany, android.widget.TextView tvName, android.view.View tvOK, android.widget.TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etExpressNum = etExpressNum;
        this.ivScan = ivScan;
        this.layoutExpressCompany = layoutExpressCompany;
        this.layoutRoot = layoutRoot;
        this.layoutView = layoutView;
        this.mRecyclerView = mRecyclerView;
        this.tvAddress = tvAddress;
        this.tvExpressCompany = tvExpressCompany;
        this.tvName = tvName;
        this.tvOK = tvOK;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static OrderSellerSendDeliverActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderSellerSendDeliverActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderSellerSendDeliverActivityBinding>inflateInternal(inflater, R.layout.order_seller_send_deliver_activity, root, attachToRoot, component);
    }

    @NonNull
    public static OrderSellerSendDeliverActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderSellerSendDeliverActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderSellerSendDeliverActivityBinding>inflateInternal(inflater, R.layout.order_seller_send_deliver_activity, null, false, component);
    }

    public static OrderSellerSendDeliverActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderSellerSendDeliverActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderSellerSendDeliverActivityBinding)bind(component, view, R.layout.order_seller_send_deliver_activity);
    }
}
