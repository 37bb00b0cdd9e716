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
 * Holds the views of shop_detail_edit_activity.
 */
public abstract class ShopDetailEditActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ToggleButton btCouponsSwitch;
    @NonNull
    public final android.widget.ToggleButton btHomePageSwitch;
    @NonNull
    public final android.widget.ToggleButton btHotSwitch;
    @NonNull
    public final android.widget.ToggleButton btLiveSwitch;
    @NonNull
    public final android.widget.ToggleButton btVideoSwitch;
    @NonNull
    public final android.view.View ivActivity;
    @NonNull
    public final android.view.View llActivityDel;
    @NonNull
    public final android.view.View llActivityEdit;
    @NonNull
    public final android.widget.LinearLayout llAddBanner;
    @NonNull
    public final android.widget.LinearLayout llRecommend;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecommend;

    protected ShopDetailEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ToggleButton btCouponsSwitch, android.widget.ToggleButton btHomePageSwitch, android.widget.ToggleButton btHotSwitch, android.widget.ToggleButton btLiveSwitch, android.widget.ToggleButton btVideoSwitch, android.view.View ivActivity, android.view.View llActivityDel, android.view.View llActivityEdit, android.widget.LinearLayout llAddBanner, android.widget.LinearLayout llRecommend, androidx.recyclerview.widget.RecyclerView rvList, androidx.recyclerview.widget.RecyclerView rvRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCouponsSwitch = btCouponsSwitch;
        this.btHomePageSwitch = btHomePageSwitch;
        this.btHotSwitch = btHotSwitch;
        this.btLiveSwitch = btLiveSwitch;
        this.btVideoSwitch = btVideoSwitch;
        this.ivActivity = ivActivity;
        this.llActivityDel = llActivityDel;
        this.llActivityEdit = llActivityEdit;
        this.llAddBanner = llAddBanner;
        this.llRecommend = llRecommend;
        this.rvList = rvList;
        this.rvRecommend = rvRecommend;
    }

    @NonNull
    public static ShopDetailEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopDetailEditActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShopDetailEditActivityBinding>inflateInternal(inflater, R.layout.shop_detail_edit_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ShopDetailEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopDetailEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShopDetailEditActivityBinding>inflateInternal(inflater, R.layout.shop_detail_edit_activity, null, false, component);
    }

    public static ShopDetailEditActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopDetailEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopDetailEditActivityBinding)bind(component, view, R.layout.shop_detail_edit_activity);
    }
}
