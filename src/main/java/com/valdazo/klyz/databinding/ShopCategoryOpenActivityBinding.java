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
 * Holds the views of shop_category_open_activity.
 */
public abstract class ShopCategoryOpenActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnRefund;
    @NonNull
    public final android.widget.TextView btnSave;
    @NonNull
    public final com.valdazo.klyz.databinding.ShopSettleinSelectTextLayoutBinding includeCategory;
    @NonNull
    public final com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding includeMessage;
    @NonNull
    public final android.widget.LinearLayout llState;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvAgreement;
    @NonNull
    public final android.widget.TextView tvDeposit;
    @NonNull
    public final android.widget.TextView tvHaveCategoryTitle;

    protected ShopCategoryOpenActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnRefund, android.widget.TextView btnSave, com.valdazo.klyz.databinding.ShopSettleinSelectTextLayoutBinding includeCategory, com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding includeMessage, android.widget.LinearLayout llState, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvAgreement, android.widget.TextView tvDeposit, android.widget.TextView tvHaveCategoryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefund = btnRefund;
        this.btnSave = btnSave;
        this.includeCategory = includeCategory;
        setContainedBinding(this.includeCategory);
        this.includeMessage = includeMessage;
        setContainedBinding(this.includeMessage);
        this.llState = llState;
        this.rvList = rvList;
        this.tvAgreement = tvAgreement;
        this.tvDeposit = tvDeposit;
        this.tvHaveCategoryTitle = tvHaveCategoryTitle;
    }

    @NonNull
    public static ShopCategoryOpenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopCategoryOpenActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShopCategoryOpenActivityBinding>inflateInternal(inflater, R.layout.shop_category_open_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ShopCategoryOpenActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopCategoryOpenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShopCategoryOpenActivityBinding>inflateInternal(inflater, R.layout.shop_category_open_activity, null, false, component);
    }

    public static ShopCategoryOpenActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopCategoryOpenActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopCategoryOpenActivityBinding)bind(component, view, R.layout.shop_category_open_activity);
    }
}
