/*
 * Holds typed references to the Banner and share TextView of the activity_invitefriends layout and
 * offers static factories for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. The bind overloads wrap a view that is already inflated, and the shorter
 * overloads pass the default binding component.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;
import com.youth.banner.Banner;

public abstract class ActivityInvitefriendsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView tvShare;
    /**
     * A subclass must pass the Banner first and the TextView second, because the fields are final
     * and set only here.
     */
    protected ActivityInvitefriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , TextView tvShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.tvShare = tvShare;
    }

    @NonNull
    public static ActivityInvitefriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitefriendsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params, and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvitefriendsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given this class's own layout id.
        return (ActivityInvitefriendsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invitefriends, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityInvitefriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root view has no parent yet.
        return (ActivityInvitefriendsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invitefriends, null, false, component);
    }

    public static ActivityInvitefriendsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvitefriendsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view came from activity_invitefriends.
        return (ActivityInvitefriendsBinding)bind(component, view, R.layout.activity_invitefriends);
    }
}
