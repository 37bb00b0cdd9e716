/*
 * Base binding for the setting_about_us_activity layout, holding two ConstraintLayout rows,
 * layoutUserPolicyProtocol and layoutUserProtocol. The constructor stores the views passed in by
 * an implementing subclass. Every static inflate or bind overload hands this layout id to the
 * library, and the overloads without a component argument use DataBindingUtil's default component.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class SettingAboutUsActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutUserPolicyProtocol;
    @NonNull
    public final ConstraintLayout layoutUserProtocol;

    /**
     * Both parameters have the same type, so a subclass that swaps their order would compile and
     * run with the two rows exchanged.
     */
    protected SettingAboutUsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutUserPolicyProtocol
            , ConstraintLayout layoutUserProtocol
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutUserPolicyProtocol = layoutUserPolicyProtocol;
        this.layoutUserProtocol = layoutUserProtocol;
    }

    @NonNull
    public static SettingAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingAboutUsActivityBinding>inflateInternal(inflater, R.layout.setting_about_us_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SettingAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the root in a container.
        return ViewDataBinding.<SettingAboutUsActivityBinding>inflateInternal(inflater, R.layout.setting_about_us_activity, null, false, component);
    }

    public static SettingAboutUsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingAboutUsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for the existing view, and
        // the cast narrows its result.
        return (SettingAboutUsActivityBinding)bind(component, view, R.layout.setting_about_us_activity);
    }
}
