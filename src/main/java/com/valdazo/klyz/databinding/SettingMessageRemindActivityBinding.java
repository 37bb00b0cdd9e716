/*
 * Declares the typed fields for the message-reminder screen: a master toggle with its container
 * and title, and five included item rows that share one item layout. The constructor stores each
 * view and registers each of the five item bindings as contained in this one. The static inflate
 * and bind overloads all resolve to the setting_message_remind_activity layout id. They use
 * DataBindingUtil's default component when none is passed.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class SettingMessageRemindActivityBinding extends ViewDataBinding {
    @NonNull
    public final ToggleButton btSwitch;
    /**
     * All five include fields have the SettingMessageRemindItemBinding type, so each row exposes
     * its own btSwitch, tvTitle and tvDescribe, separate from this screen's btSwitch and tvTitle.
     */
    @NonNull
    public final SettingMessageRemindItemBinding includeActivityNotice;
    @NonNull
    public final SettingMessageRemindItemBinding includeDynamicNotice;
    @NonNull
    public final SettingMessageRemindItemBinding includeEarnNotice;
    @NonNull
    public final SettingMessageRemindItemBinding includeServiceNotice;
    @NonNull
    public final SettingMessageRemindItemBinding includeSystemNotice;
    @NonNull
    public final ConstraintLayout layoutAcceptAllNotice;
    @NonNull
    public final TextView tvTitle;

    protected SettingMessageRemindActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ToggleButton btSwitch, SettingMessageRemindItemBinding includeActivityNotice,
        SettingMessageRemindItemBinding includeDynamicNotice,
        SettingMessageRemindItemBinding includeEarnNotice,
        SettingMessageRemindItemBinding includeServiceNotice,
        SettingMessageRemindItemBinding includeSystemNotice, ConstraintLayout layoutAcceptAllNotice,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSwitch = btSwitch;
        this.includeActivityNotice = includeActivityNotice;
        // Each include is registered right after it is stored; the subclass forwards invalidation,
        // pending checks and the lifecycle owner to all five.
        setContainedBinding(this.includeActivityNotice);
        this.includeDynamicNotice = includeDynamicNotice;
        setContainedBinding(this.includeDynamicNotice);
        this.includeEarnNotice = includeEarnNotice;
        setContainedBinding(this.includeEarnNotice);
        this.includeServiceNotice = includeServiceNotice;
        setContainedBinding(this.includeServiceNotice);
        this.includeSystemNotice = includeSystemNotice;
        setContainedBinding(this.includeSystemNotice);
        this.layoutAcceptAllNotice = layoutAcceptAllNotice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SettingMessageRemindActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component on each call, then the four-argument overload inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingMessageRemindActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so the inflated view is added to root only when it is
        // true.
        return ViewDataBinding.<SettingMessageRemindActivityBinding>inflateInternal(inflater, R.layout.setting_message_remind_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SettingMessageRemindActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingMessageRemindActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns the view unattached.
        return ViewDataBinding.<SettingMessageRemindActivityBinding>inflateInternal(inflater, R.layout.setting_message_remind_activity, null, false, component);
    }

    public static SettingMessageRemindActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingMessageRemindActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds as long as the library bind returns a binding made for this layout id.
        return (SettingMessageRemindActivityBinding)bind(component, view, R.layout.setting_message_remind_activity);
    }
}
