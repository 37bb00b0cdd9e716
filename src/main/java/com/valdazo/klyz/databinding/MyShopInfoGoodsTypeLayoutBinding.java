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
 * Holds the views of my_shop_info_goods_type_layout.
 */
public abstract class MyShopInfoGoodsTypeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    protected MyShopInfoGoodsTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static MyShopInfoGoodsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShopInfoGoodsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyShopInfoGoodsTypeLayoutBinding>inflateInternal(inflater, R.layout.my_shop_info_goods_type_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MyShopInfoGoodsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShopInfoGoodsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyShopInfoGoodsTypeLayoutBinding>inflateInternal(inflater, R.layout.my_shop_info_goods_type_layout, null, false, component);
    }

    public static MyShopInfoGoodsTypeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyShopInfoGoodsTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyShopInfoGoodsTypeLayoutBinding)bind(component, view, R.layout.my_shop_info_goods_type_layout);
    }
}
