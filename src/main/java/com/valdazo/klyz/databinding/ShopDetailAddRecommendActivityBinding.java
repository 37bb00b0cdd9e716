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
 * Holds the views of shop_detail_add_recommend_activity.
 */
public abstract class ShopDetailAddRecommendActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnSave;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoodsType;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecommend;

    protected ShopDetailAddRecommendActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnSave, androidx.recyclerview.widget.RecyclerView rvGoodsType, androidx.recyclerview.widget.RecyclerView rvRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.rvGoodsType = rvGoodsType;
        this.rvRecommend = rvRecommend;
    }

    @NonNull
    public static ShopDetailAddRecommendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopDetailAddRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShopDetailAddRecommendActivityBinding>inflateInternal(inflater, R.layout.shop_detail_add_recommend_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ShopDetailAddRecommendActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopDetailAddRecommendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShopDetailAddRecommendActivityBinding>inflateInternal(inflater, R.layout.shop_detail_add_recommend_activity, null, false, component);
    }

    public static ShopDetailAddRecommendActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopDetailAddRecommendActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopDetailAddRecommendActivityBinding)bind(component, view, R.layout.shop_detail_add_recommend_activity);
    }
}
