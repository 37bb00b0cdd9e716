/*
 * Holds typed references to four views of the activity_invite_friends_banner_item layout and
 * offers static factories for it. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with this layout id. The bind overloads wrap a view that is already inflated, and the shorter
 * overloads pass the default binding component. A subclass must supply the views in the order the
 * constructor lists them.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class ActivityInviteFriendsBannerItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final AppCompatImageView ivQRCode;
    @NonNull
    public final LinearLayout llQRCode;
    @NonNull
    public final TextView tvHint;
    /**
     * Assigns each view to its final field. ivQRCode is typed as AppCompatImageView while image is
     * a plain ImageView, so the subclass must cast each slot to the matching type.
     */
    protected ActivityInviteFriendsBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , AppCompatImageView ivQRCode
        , LinearLayout llQRCode
        , TextView tvHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ivQRCode = ivQRCode;
        this.llQRCode = llQRCode;
        this.tvHint = tvHint;
    }

    @NonNull
    public static ActivityInviteFriendsBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteFriendsBannerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params, and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInviteFriendsBannerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given this class's own layout id.
        return (ActivityInviteFriendsBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_friends_banner_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityInviteFriendsBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the result stands alone until the caller adds it somewhere.
        return (ActivityInviteFriendsBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_friends_banner_item, null, false, component);
    }

    public static ActivityInviteFriendsBannerItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInviteFriendsBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view came from activity_invite_friends_banner_item.
        return (ActivityInviteFriendsBannerItemBinding)bind(component, view, R.layout.activity_invite_friends_banner_item);
    }
}
