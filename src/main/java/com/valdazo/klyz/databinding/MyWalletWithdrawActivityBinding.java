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
 * Holds the views of my_wallet_withdraw_activity.
 */
public abstract class MyWalletWithdrawActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edmoney;
    @NonNull
    public final android.view.View gochoose;
    @NonNull
    public final android.widget.TextView number;
    @NonNull
    public final android.widget.TextView shuoming;
    @NonNull
    public final android.widget.TextView tvAllWithdraw;
    @NonNull
    public final android.widget.TextView tvCanWithdrawMoney;
    @NonNull
    public final android.widget.TextView tvWithdraw;

    protected MyWalletWithdrawActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edmoney, android.view.View gochoose, android.widget.TextView number, android.widget.TextView shuoming, android.widget.TextView tvAllWithdraw, android.widget.TextView tvCanWithdrawMoney, android.widget.TextView tvWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edmoney = edmoney;
        this.gochoose = gochoose;
        this.number = number;
        this.shuoming = shuoming;
        this.tvAllWithdraw = tvAllWithdraw;
        this.tvCanWithdrawMoney = tvCanWithdrawMoney;
        this.tvWithdraw = tvWithdraw;
    }

    @NonNull
    public static MyWalletWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyWalletWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyWalletWithdrawActivityBinding>inflateInternal(inflater, R.layout.my_wallet_withdraw_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MyWalletWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyWalletWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyWalletWithdrawActivityBinding>inflateInternal(inflater, R.layout.my_wallet_withdraw_activity, null, false, component);
    }

    public static MyWalletWithdrawActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyWalletWithdrawActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyWalletWithdrawActivityBinding)bind(component, view, R.layout.my_wallet_withdraw_activity);
    }
}
