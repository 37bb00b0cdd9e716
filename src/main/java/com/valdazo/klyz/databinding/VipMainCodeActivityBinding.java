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
 * Holds the views of vip_main_code_activity.
 */
public abstract class VipMainCodeActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlAble;
    @NonNull
    public final android.widget.RelativeLayout rlActived;
    @NonNull
    public final android.widget.RelativeLayout rlCodeWait;
    @NonNull
    public final android.widget.CheckBox tvCodeAble;
    @NonNull
    public final android.widget.CheckBox tvCodeAbleNum;
    @NonNull
    public final android.widget.CheckBox tvCodeActived;
    @NonNull
    public final android.widget.CheckBox tvCodeActivedNum;
    @NonNull
    public final android.widget.CheckBox tvCodeWait;
    @NonNull
    public final android.widget.CheckBox tvCodeWaitNum;
    @NonNull
    public final android.view.View vCodeAbleLine;
    @NonNull
    public final android.view.View vCodeActivedLine;
    @NonNull
    public final android.view.View vCodeWaitLine;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected VipMainCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlAble, android.widget.RelativeLayout rlActived, android.widget.RelativeLayout rlCodeWait, android.widget.CheckBox tvCodeAble, android.widget.CheckBox tvCodeAbleNum, android.widget.CheckBox tvCodeActived, android.widget.CheckBox tvCodeActivedNum, android.widget.CheckBox tvCodeWait, android.widget.CheckBox tvCodeWaitNum, android.view.View vCodeAbleLine, android.view.View vCodeActivedLine, android.view.View vCodeWaitLine, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAble = rlAble;
        this.rlActived = rlActived;
        this.rlCodeWait = rlCodeWait;
        this.tvCodeAble = tvCodeAble;
        this.tvCodeAbleNum = tvCodeAbleNum;
        this.tvCodeActived = tvCodeActived;
        this.tvCodeActivedNum = tvCodeActivedNum;
        this.tvCodeWait = tvCodeWait;
        this.tvCodeWaitNum = tvCodeWaitNum;
        this.vCodeAbleLine = vCodeAbleLine;
        this.vCodeActivedLine = vCodeActivedLine;
        this.vCodeWaitLine = vCodeWaitLine;
        this.viewPager = viewPager;
    }

    @NonNull
    public static VipMainCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipMainCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VipMainCodeActivityBinding>inflateInternal(inflater, R.layout.vip_main_code_activity, root, attachToRoot, component);
    }

    @NonNull
    public static VipMainCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipMainCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VipMainCodeActivityBinding>inflateInternal(inflater, R.layout.vip_main_code_activity, null, false, component);
    }

    public static VipMainCodeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipMainCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (VipMainCodeActivityBinding)bind(component, view, R.layout.vip_main_code_activity);
    }
}
