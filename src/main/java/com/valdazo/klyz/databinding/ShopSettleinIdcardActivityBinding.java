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
 * Holds the views of shop_settlein_idcard_activity.
 */
public abstract class ShopSettleinIdcardActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final com.valdazo.klyz.databinding.ShopSettleinUpphotoLayoutBinding includeFirstPhoto;
    @NonNull
    public final com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding includeMessage;
    @NonNull
    public final com.valdazo.klyz.databinding.ShopSettleinUpphotoLayoutBinding includeSecondPhoto;
    @NonNull
    public final android.widget.TextView tvFirstState;
    @NonNull
    public final android.widget.TextView tvLongTime;
    @NonNull
    public final android.widget.TextView tvSecondState;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTimeEnd;
    @NonNull
    public final android.widget.TextView tvTimeStart;

    protected ShopSettleinIdcardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSave, com.valdazo.klyz.databinding.ShopSettleinUpphotoLayoutBinding includeFirstPhoto, com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding includeMessage, com.valdazo.klyz.databinding.ShopSettleinUpphotoLayoutBinding includeSecondPhoto, android.widget.TextView tvFirstState, android.widget.TextView tvLongTime, android.widget.TextView tvSecondState, android.widget.TextView tvTime, android.widget.TextView tvTimeEnd, android.widget.TextView tvTimeStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.includeFirstPhoto = includeFirstPhoto;
        setContainedBinding(this.includeFirstPhoto);
        this.includeMessage = includeMessage;
        setContainedBinding(this.includeMessage);
        this.includeSecondPhoto = includeSecondPhoto;
        setContainedBinding(this.includeSecondPhoto);
        this.tvFirstState = tvFirstState;
        this.tvLongTime = tvLongTime;
        this.tvSecondState = tvSecondState;
        this.tvTime = tvTime;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeStart = tvTimeStart;
    }

    @NonNull
    public static ShopSettleinIdcardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopSettleinIdcardActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShopSettleinIdcardActivityBinding>inflateInternal(inflater, R.layout.shop_settlein_idcard_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ShopSettleinIdcardActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopSettleinIdcardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShopSettleinIdcardActivityBinding>inflateInternal(inflater, R.layout.shop_settlein_idcard_activity, null, false, component);
    }

    public static ShopSettleinIdcardActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopSettleinIdcardActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopSettleinIdcardActivityBinding)bind(component, view, R.layout.shop_settlein_idcard_activity);
    }
}
