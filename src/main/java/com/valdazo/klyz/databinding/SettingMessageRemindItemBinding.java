/*
 * Declares the typed fields for one message-reminder row, a toggle with a title and a description,
 * which the reminder screen uses five times through its includes. The constructor stores the three
 * views. Each static inflate or bind overload resolves to the setting_message_remind_item layout
 * id and passes DataBindingUtil's default component when none is given.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class SettingMessageRemindItemBinding extends ViewDataBinding {
    @NonNull
    public final ToggleButton btSwitch;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the views in parameter order: toggle, description, title. A subclass supplies them
     * from its own slot table.
     */
    protected SettingMessageRemindItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ToggleButton btSwitch, TextView tvDescribe, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSwitch = btSwitch;
        this.tvDescribe = tvDescribe;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SettingMessageRemindItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form fetches the default component, then the four-argument form
        // inflates with the row layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingMessageRemindItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingMessageRemindItemBinding>inflateInternal(inflater, R.layout.setting_message_remind_item, root, attachToRoot, component);
    }

    @NonNull
    public static SettingMessageRemindItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingMessageRemindItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, leaving the view unattached.
        return ViewDataBinding.<SettingMessageRemindItemBinding>inflateInternal(inflater, R.layout.setting_message_remind_item, null, false, component);
    }

    public static SettingMessageRemindItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingMessageRemindItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the library bind result for the row layout id to this type.
        return (SettingMessageRemindItemBinding)bind(component, view, R.layout.setting_message_remind_item);
    }
}
