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
 * Holds the views of my_shop_info_all_goods_layout.
 */
public abstract class MyShopInfoAllGoodsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSortPrice;
    @NonNull
    public final android.widget.ImageView ivSortSales;
    @NonNull
    public final android.widget.LinearLayout layoutSales;
    @NonNull
    public final android.widget.LinearLayout layoutSortPrice;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvSortPrice;
    @NonNull
    public final android.widget.TextView tvSortSales;

    protected MyShopInfoAllGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSortPrice, android.widget.ImageView ivSortSales, android.widget.LinearLayout layoutSales, android.widget.LinearLayout layoutSortPrice, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvSortPrice, android.widget.TextView tvSortSales) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSortPrice = ivSortPrice;
        this.ivSortSales = ivSortSales;
        this.layoutSales = layoutSales;
        this.layoutSortPrice = layoutSortPrice;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvSortPrice = tvSortPrice;
        this.tvSortSales = tvSortSales;
    }

    @NonNull
    public static MyShopInfoAllGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShopInfoAllGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyShopInfoAllGoodsLayoutBinding>inflateInternal(inflater, R.layout.my_shop_info_all_goods_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MyShopInfoAllGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShopInfoAllGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyShopInfoAllGoodsLayoutBinding>inflateInternal(inflater, R.layout.my_shop_info_all_goods_layout, null, false, component);
    }

    public static MyShopInfoAllGoodsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyShopInfoAllGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyShopInfoAllGoodsLayoutBinding)bind(component, view, R.layout.my_shop_info_all_goods_layout);
    }
}
