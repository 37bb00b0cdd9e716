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
 * Holds the views of my_shop_info_all_goods_fragment.
 */
public abstract class MyShopInfoAllGoodsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.valdazo.klyz.ui.shop.widget.ShopDetailAllGoodsLayout allGoodsLayout;
    @NonNull
    public final com.valdazo.klyz.ui.shop.widget.ShopDetailFirstLayout firstLayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout layoutSearch;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    protected MyShopInfoAllGoodsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valdazo.klyz.ui.shop.widget.ShopDetailAllGoodsLayout allGoodsLayout, com.valdazo.klyz.ui.shop.widget.ShopDetailFirstLayout firstLayout, android.widget.ImageView ivBack, android.widget.LinearLayout layoutSearch, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allGoodsLayout = allGoodsLayout;
        this.firstLayout = firstLayout;
        this.ivBack = ivBack;
        this.layoutSearch = layoutSearch;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static MyShopInfoAllGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShopInfoAllGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyShopInfoAllGoodsFragmentBinding>inflateInternal(inflater, R.layout.my_shop_info_all_goods_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MyShopInfoAllGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShopInfoAllGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyShopInfoAllGoodsFragmentBinding>inflateInternal(inflater, R.layout.my_shop_info_all_goods_fragment, null, false, component);
    }

    public static MyShopInfoAllGoodsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyShopInfoAllGoodsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyShopInfoAllGoodsFragmentBinding)bind(component, view, R.layout.my_shop_info_all_goods_fragment);
    }
}
