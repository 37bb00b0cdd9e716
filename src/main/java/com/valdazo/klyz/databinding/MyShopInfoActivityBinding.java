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
 * Holds the views of my_shop_info_activity.
 */
public abstract class MyShopInfoActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.ImageView ivMyShopTabAllGoods;
    @NonNull
    public final android.widget.ImageView ivMyShopTabGoodsType;
    @NonNull
    public final android.widget.ImageView ivMyShopTabHead;
    @NonNull
    public final android.widget.ImageView ivMyShopTabHomeState;
    @NonNull
    public final android.widget.LinearLayout llMyShopTabAllGoods;
    @NonNull
    public final android.widget.LinearLayout llMyShopTabCustomerService;
    @NonNull
    public final android.widget.LinearLayout llMyShopTabGoodsType;
    @NonNull
    public final android.widget.LinearLayout llMyShopTabHome;
    @NonNull
    public final android.widget.TextView tvMyShopTabAllGoods;
    @NonNull
    public final android.widget.TextView tvMyShopTabGoodsType;

    protected MyShopInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout fragmentContainer, android.widget.ImageView ivMyShopTabAllGoods, android.widget.ImageView ivMyShopTabGoodsType, android.widget.ImageView ivMyShopTabHead, android.widget.ImageView ivMyShopTabHomeState, android.widget.LinearLayout llMyShopTabAllGoods, android.widget.LinearLayout llMyShopTabCustomerService, android.widget.LinearLayout llMyShopTabGoodsType, android.widget.LinearLayout llMyShopTabHome, android.widget.TextView tvMyShopTabAllGoods, android.widget.TextView tvMyShopTabGoodsType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.ivMyShopTabAllGoods = ivMyShopTabAllGoods;
        this.ivMyShopTabGoodsType = ivMyShopTabGoodsType;
        this.ivMyShopTabHead = ivMyShopTabHead;
        this.ivMyShopTabHomeState = ivMyShopTabHomeState;
        this.llMyShopTabAllGoods = llMyShopTabAllGoods;
        this.llMyShopTabCustomerService = llMyShopTabCustomerService;
        this.llMyShopTabGoodsType = llMyShopTabGoodsType;
        this.llMyShopTabHome = llMyShopTabHome;
        this.tvMyShopTabAllGoods = tvMyShopTabAllGoods;
        this.tvMyShopTabGoodsType = tvMyShopTabGoodsType;
    }

    @NonNull
    public static MyShopInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShopInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyShopInfoActivityBinding>inflateInternal(inflater, R.layout.my_shop_info_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MyShopInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShopInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyShopInfoActivityBinding>inflateInternal(inflater, R.layout.my_shop_info_activity, null, false, component);
    }

    public static MyShopInfoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyShopInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyShopInfoActivityBinding)bind(component, view, R.layout.my_shop_info_activity);
    }
}
