/*
 * Holds typed references to four views of the activity_masterwork layout: two TextViews, an
 * EditText and a LinearLayout. It also offers static factories that inflate the layout or wrap a
 * view already inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. The overloads without a component argument fill in the default binding
 * component before delegating.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class ActivityMasterworkBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView rightnowgo;
    /**
     * Typed as EditText, so callers can read and change the entered text through this field
     * directly.
     */
    @NonNull
    public final EditText tvEdittext;
    /**
     * Typed as a LinearLayout, not a TextView, so text setters are not available on it.
     */
    @NonNull
    public final LinearLayout tvRightnow;
    @NonNull
    public final TextView tvSure;
    /**
     * A subclass must pass rightnowgo, tvEdittext, tvRightnow and tvSure in this order. The fields
     * are final and set only here.
     */
    protected ActivityMasterworkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView rightnowgo
        , EditText tvEdittext
        , LinearLayout tvRightnow
        , TextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightnowgo = rightnowgo;
        this.tvEdittext = tvEdittext;
        this.tvRightnow = tvRightnow;
        this.tvSure = tvSure;
    }

    @NonNull
    public static ActivityMasterworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMasterworkBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params, and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMasterworkBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given this class's own layout id.
        return (ActivityMasterworkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_masterwork, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMasterworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root view has no parent until the caller adds
        // it.
        return (ActivityMasterworkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_masterwork, null, false, component);
    }

    public static ActivityMasterworkBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMasterworkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view came from activity_masterwork.
        return (ActivityMasterworkBinding)bind(component, view, R.layout.activity_masterwork);
    }
}
