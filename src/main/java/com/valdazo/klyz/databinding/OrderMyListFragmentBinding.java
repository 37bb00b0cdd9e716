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
 * Holds the views of order_my_list_fragment.
 */
public abstract class OrderMyListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.view.View layout;
    @NonNull
    public final com.valdazo.klyz.databinding.LayoutOrderEmptyViewBinding layoutEmptyView;
    @NonNull
    public final android.widget.LinearLayout layoutPay;
    @NonNull
    public final android.widget.LinearLayout layoutSelect;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final android.view.View tvCenter;
    @NonNull
    public final android.view.View tvLeft;
    @NonNull
    public final android.widget.TextView tvPay;
    @NonNull
    public final android.widget.TextView tvPayALLMoney;
    @NonNull
    public final android.view.View tvRight;
    @NonNull
    public final android.widget.TextView tvSelect;

    protected OrderMyListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSelect, android.view.View layout, com.valdazo.klyz.databinding.LayoutOrderEmptyViewBinding layoutEmptyView, android.widget.LinearLayout layoutPay, android.widget.LinearLayout layoutSelect, androidx.recyclerview.widget.RecyclerView mRecyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout, android.view.View tvCenter, android.view.View tvLeft, android.widget.TextView tvPay, android.widget.TextView tvPayALLMoney, android.view.View tvRight, android.widget.TextView tvSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.layout = layout;
        this.layoutEmptyView = layoutEmptyView;
        setContainedBinding(this.layoutEmptyView);
        this.layoutPay = layoutPay;
        this.layoutSelect = layoutSelect;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.tvCenter = tvCenter;
        this.tvLeft = tvLeft;
        this.tvPay = tvPay;
        this.tvPayALLMoney = tvPayALLMoney;
        this.tvRight = tvRight;
        this.tvSelect = tvSelect;
    }

    @NonNull
    public static OrderMyListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderMyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderMyListFragmentBinding>inflateInternal(inflater, R.layout.order_my_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static OrderMyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderMyListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderMyListFragmentBinding>inflateInternal(inflater, R.layout.order_my_list_fragment, null, false, component);
    }

    public static OrderMyListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderMyListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderMyListFragmentBinding)bind(component, view, R.layout.order_my_list_fragment);
    }
}
