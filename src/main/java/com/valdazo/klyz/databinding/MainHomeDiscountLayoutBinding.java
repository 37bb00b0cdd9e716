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
 * Holds the views of main_home_discount_layout.
 */
public abstract class MainHomeDiscountLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView couponBottomRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView couponTopRecyclerView;
    @NonNull
    public final com.valdazo.klyz.databinding.MainHomeDiscountBuyLayoutBinding include;
    @NonNull
    public final cn.iwgang.countdownview.CountdownView mCountdownView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productRecyclerView;

    protected MainHomeDiscountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView couponBottomRecyclerView, androidx.recyclerview.widget.RecyclerView couponTopRecyclerView, com.valdazo.klyz.databinding.MainHomeDiscountBuyLayoutBinding include, cn.iwgang.countdownview.CountdownView mCountdownView, androidx.recyclerview.widget.RecyclerView productRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponBottomRecyclerView = couponBottomRecyclerView;
        this.couponTopRecyclerView = couponTopRecyclerView;
        this.include = include;
        setContainedBinding(this.include);
        this.mCountdownView = mCountdownView;
        this.productRecyclerView = productRecyclerView;
    }

    @NonNull
    public static MainHomeDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainHomeDiscountLayoutBinding>inflateInternal(inflater, R.layout.main_home_discount_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MainHomeDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainHomeDiscountLayoutBinding>inflateInternal(inflater, R.layout.main_home_discount_layout, null, false, component);
    }

    public static MainHomeDiscountLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainHomeDiscountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainHomeDiscountLayoutBinding)bind(component, view, R.layout.main_home_discount_layout);
    }
}
