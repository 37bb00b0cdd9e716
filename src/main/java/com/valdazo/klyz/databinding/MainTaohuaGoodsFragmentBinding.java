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
 * Holds the views of main_taohua_goods_fragment.
 */
public abstract class MainTaohuaGoodsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoods;

    protected MainTaohuaGoodsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvGoods) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGoods = rvGoods;
    }

    @NonNull
    public static MainTaohuaGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainTaohuaGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainTaohuaGoodsFragmentBinding>inflateInternal(inflater, R.layout.main_taohua_goods_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MainTaohuaGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainTaohuaGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainTaohuaGoodsFragmentBinding>inflateInternal(inflater, R.layout.main_taohua_goods_fragment, null, false, component);
    }

    public static MainTaohuaGoodsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainTaohuaGoodsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainTaohuaGoodsFragmentBinding)bind(component, view, R.layout.main_taohua_goods_fragment);
    }
}
