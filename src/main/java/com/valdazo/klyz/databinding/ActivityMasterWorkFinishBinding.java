/*
 * Holds typed references to three TextViews of the activity_master_work_finish layout and offers
 * static factories for it. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. The bind overloads wrap a view that is already inflated, and the shorter overloads
 * pass the default binding component.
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

public abstract class ActivityMasterWorkFinishBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView tvGolev;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvSure;
    /**
     * All three parameters are TextViews, so the compiler cannot catch a swapped order. The
     * subclass must pass tvGolev, tvNum and tvSure exactly in that order.
     */
    protected ActivityMasterWorkFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvGolev
        , TextView tvNum
        , TextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGolev = tvGolev;
        this.tvNum = tvNum;
        this.tvSure = tvSure;
    }

    @NonNull
    public static ActivityMasterWorkFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMasterWorkFinishBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params, and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMasterWorkFinishBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given this class's own layout id.
        return (ActivityMasterWorkFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_master_work_finish, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMasterWorkFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the result stands alone until the caller adds it somewhere.
        return (ActivityMasterWorkFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_master_work_finish, null, false, component);
    }

    public static ActivityMasterWorkFinishBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMasterWorkFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view came from activity_master_work_finish.
        return (ActivityMasterWorkFinishBinding)bind(component, view, R.layout.activity_master_work_finish);
    }
}
