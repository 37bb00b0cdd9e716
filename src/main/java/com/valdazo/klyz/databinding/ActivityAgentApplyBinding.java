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
 * Holds the views of activity_agent_apply.
 */
public abstract class ActivityAgentApplyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.LinearLayout alladdress;
    @NonNull
    public final android.widget.LinearLayout allfour;
    @NonNull
    public final android.widget.LinearLayout allone;
    @NonNull
    public final android.widget.LinearLayout allthree;
    @NonNull
    public final android.widget.LinearLayout alltwo;
    @NonNull
    public final android.widget.TextView fourtext;
    @NonNull
    public final android.widget.LinearLayout more;
    @NonNull
    public final android.widget.TextView threetext;
    @NonNull
    public final android.widget.TextView tijiao;
    @NonNull
    public final android.widget.TextView twotext;

    protected ActivityAgentApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView address, android.widget.LinearLayout alladdress, android.widget.LinearLayout allfour, android.widget.LinearLayout allone, android.widget.LinearLayout allthree, android.widget.LinearLayout alltwo, android.widget.TextView fourtext, android.widget.LinearLayout more, android.widget.TextView threetext, android.widget.TextView tijiao, android.widget.TextView twotext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.alladdress = alladdress;
        this.allfour = allfour;
        this.allone = allone;
        this.allthree = allthree;
        this.alltwo = alltwo;
        this.fourtext = fourtext;
        this.more = more;
        this.threetext = threetext;
        this.tijiao = tijiao;
        this.twotext = twotext;
    }

    @NonNull
    public static ActivityAgentApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgentApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAgentApplyBinding>inflateInternal(inflater, R.layout.activity_agent_apply, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAgentApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgentApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAgentApplyBinding>inflateInternal(inflater, R.layout.activity_agent_apply, null, false, component);
    }

    public static ActivityAgentApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgentApplyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAgentApplyBinding)bind(component, view, R.layout.activity_agent_apply);
    }
}
