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
 * Holds the views of my_shop_info_goods_type_fragment.
 */
public abstract class MyShopInfoGoodsTypeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.valdazo.klyz.ui.shop.widget.ShopDetailFirstLayout firstLayout;
    @NonNull
    public final com.valdazo.klyz.ui.shop.widget.ShopDetailGoodsTypeLayout goodsTypeLayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout layoutSearch;

    protected MyShopInfoGoodsTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valdazo.klyz.ui.shop.widget.ShopDetailFirstLayout firstLayout, com.valdazo.klyz.ui.shop.widget.ShopDetailGoodsTypeLayout goodsTypeLayout, android.widget.ImageView ivBack, android.widget.LinearLayout layoutSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.goodsTypeLayout = goodsTypeLayout;
        this.ivBack = ivBack;
        this.layoutSearch = layoutSearch;
    }

    @NonNull
    public static MyShopInfoGoodsTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShopInfoGoodsTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyShopInfoGoodsTypeFragmentBinding>inflateInternal(inflater, R.layout.my_shop_info_goods_type_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MyShopInfoGoodsTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShopInfoGoodsTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyShopInfoGoodsTypeFragmentBinding>inflateInternal(inflater, R.layout.my_shop_info_goods_type_fragment, null, false, component);
    }

    public static MyShopInfoGoodsTypeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyShopInfoGoodsTypeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyShopInfoGoodsTypeFragmentBinding)bind(component, view, R.layout.my_shop_info_goods_type_fragment);
    }
}
