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
 * Holds the views of activity_pay_psd.
 */
public abstract class ActivityPayPsdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText checknum;
    @NonNull
    public final android.widget.EditText etNewPsd;
    @NonNull
    public final android.widget.EditText etReInputNewPsd;
    @NonNull
    public final android.view.View getchecknum;
    @NonNull
    public final android.widget.ImageView ivNewPsd;
    @NonNull
    public final android.widget.ImageView ivReInputNewPsd;
    @NonNull
    public final android.view.View lineNewPsd;
    @NonNull
    public final android.view.View lineOldPsd;
    @NonNull
    public final android.view.View lineReInputNewPsd;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.TextView tvConfirmSubmit;

    protected ActivityPayPsdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText checknum, android.widget.EditText etNewPsd, android.widget.EditText etReInputNewPsd, android.view.View getchecknum, android.widget.ImageView ivNewPsd, android.widget.ImageView ivReInputNewPsd, android.view.View lineNewPsd, android.view.View lineOldPsd, android.view.View lineReInputNewPsd, android.widget.TextView phone, android.widget.TextView tvConfirmSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checknum = checknum;
        this.etNewPsd = etNewPsd;
        this.etReInputNewPsd = etReInputNewPsd;
        this.getchecknum = getchecknum;
        this.ivNewPsd = ivNewPsd;
        this.ivReInputNewPsd = ivReInputNewPsd;
        this.lineNewPsd = lineNewPsd;
        this.lineOldPsd = lineOldPsd;
        this.lineReInputNewPsd = lineReInputNewPsd;
        this.phone = phone;
        this.tvConfirmSubmit = tvConfirmSubmit;
    }

    @NonNull
    public static ActivityPayPsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPayPsdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPayPsdBinding>inflateInternal(inflater, R.layout.activity_pay_psd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPayPsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPayPsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPayPsdBinding>inflateInternal(inflater, R.layout.activity_pay_psd, null, false, component);
    }

    public static ActivityPayPsdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayPsdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPayPsdBinding)bind(component, view, R.layout.activity_pay_psd);
    }
}
