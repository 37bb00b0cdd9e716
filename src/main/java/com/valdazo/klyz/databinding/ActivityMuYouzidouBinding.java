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
 * Holds the views of activity_mu_youzidou.
 */
public abstract class ActivityMuYouzidouBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View chongzhi;
    @NonNull
    public final android.widget.TextView number;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAklCAile;
    @NonNull
    public final android.view.View shuoming;
    @NonNull
    public final android.widget.TextView tvChongzhiAgreement;

    protected ActivityMuYouzidouBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View chongzhi, android.widget.TextView number, androidx.recyclerview.widget.RecyclerView rvAklCAile, android.view.View shuoming, android.widget.TextView tvChongzhiAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chongzhi = chongzhi;
        this.number = number;
        this.rvAklCAile = rvAklCAile;
        this.shuoming = shuoming;
        this.tvChongzhiAgreement = tvChongzhiAgreement;
    }

    @NonNull
    public static ActivityMuYouzidouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMuYouzidouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMuYouzidouBinding>inflateInternal(inflater, R.layout.activity_mu_youzidou, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMuYouzidouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMuYouzidouBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMuYouzidouBinding>inflateInternal(inflater, R.layout.activity_mu_youzidou, null, false, component);
    }

    public static ActivityMuYouzidouBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMuYouzidouBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMuYouzidouBinding)bind(component, view, R.layout.activity_mu_youzidou);
    }
}
