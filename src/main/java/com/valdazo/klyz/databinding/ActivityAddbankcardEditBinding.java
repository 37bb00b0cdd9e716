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
 * Holds the views of activity_addbankcard_edit.
 */
public abstract class ActivityAddbankcardEditBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View allbank;
    @NonNull
    public final android.widget.TextView bankname;
    @NonNull
    public final android.widget.TextView banknumber;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.view.View photo;
    @NonNull
    public final android.widget.TextView tvWithdraw;

    protected ActivityAddbankcardEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View allbank, android.widget.TextView bankname, android.widget.TextView banknumber, android.widget.TextView phone, android.view.View photo, android.widget.TextView tvWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allbank = allbank;
        this.bankname = bankname;
        this.banknumber = banknumber;
        this.phone = phone;
        this.photo = photo;
        this.tvWithdraw = tvWithdraw;
    }

    @NonNull
    public static ActivityAddbankcardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddbankcardEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddbankcardEditBinding>inflateInternal(inflater, R.layout.activity_addbankcard_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddbankcardEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddbankcardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddbankcardEditBinding>inflateInternal(inflater, R.layout.activity_addbankcard_edit, null, false, component);
    }

    public static ActivityAddbankcardEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddbankcardEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddbankcardEditBinding)bind(component, view, R.layout.activity_addbankcard_edit);
    }
}
