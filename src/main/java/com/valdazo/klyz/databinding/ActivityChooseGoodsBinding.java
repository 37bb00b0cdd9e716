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
 * Holds the views of activity_choose_goods.
 */
public abstract class ActivityChooseGoodsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final com.valdazo.klyz.removal.util.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final android.view.View tvAdd;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected ActivityChooseGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSearch, com.valdazo.klyz.removal.util.magicindicator.MagicIndicator magicIndicator, android.view.View tvAdd, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearch = ivSearch;
        this.magicIndicator = magicIndicator;
        this.tvAdd = tvAdd;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityChooseGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChooseGoodsBinding>inflateInternal(inflater, R.layout.activity_choose_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChooseGoodsBinding>inflateInternal(inflater, R.layout.activity_choose_goods, null, false, component);
    }

    public static ActivityChooseGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChooseGoodsBinding)bind(component, view, R.layout.activity_choose_goods);
    }
}
