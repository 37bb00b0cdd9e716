/*
 * Declares the typed view fields for the set-login-password layout and the static ways to obtain
 * an instance of it. Each inflate overload ends in inflateInternal with the
 * setting_login_psd_activity layout id, and bind wraps a view that has already been inflated. The
 * overloads without a component pass DataBindingUtil's default component. The constructor stores
 * the views it receives and registers the included title binding as contained in this one.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class SettingLoginPsdActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText etConfirmLoginPsd;
    @NonNull
    public final EditText etLoginPsd;
    @NonNull
    public final IncludeSettingUserTitleBinding includeTitle;
    @NonNull
    public final View lineConfirmLoginPsd;
    @NonNull
    public final View lineLoginPsd;
    @NonNull
    public final TextView tvConfirmSubmit;
    @NonNull
    public final TextView tvLoginPsdHint;

    protected SettingLoginPsdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etConfirmLoginPsd, EditText etLoginPsd, IncludeSettingUserTitleBinding includeTitle,
        View lineConfirmLoginPsd, View lineLoginPsd, TextView tvConfirmSubmit, TextView tvLoginPsdHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etConfirmLoginPsd = etConfirmLoginPsd;
        this.etLoginPsd = etLoginPsd;
        this.includeTitle = includeTitle;
        // Registers the title include as a child of this binding; the subclass then forwards
        // invalidation, the lifecycle owner and pending checks to it.
        setContainedBinding(this.includeTitle);
        this.lineConfirmLoginPsd = lineConfirmLoginPsd;
        this.lineLoginPsd = lineLoginPsd;
        this.tvConfirmSubmit = tvConfirmSubmit;
        this.tvLoginPsdHint = tvLoginPsdHint;
    }

    @NonNull
    public static SettingLoginPsdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component on each call, then the four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingLoginPsdActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingLoginPsdActivityBinding>inflateInternal(inflater, R.layout.setting_login_psd_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SettingLoginPsdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingLoginPsdActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the view is inflated unattached, the same as a call with a null root and
        // attachToRoot false.
        return ViewDataBinding.<SettingLoginPsdActivityBinding>inflateInternal(inflater, R.layout.setting_login_psd_activity, null, false, component);
    }

    public static SettingLoginPsdActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingLoginPsdActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the library bind for this layout id and casts its result to this type.
        return (SettingLoginPsdActivityBinding)bind(component, view, R.layout.setting_login_psd_activity);
    }
}
