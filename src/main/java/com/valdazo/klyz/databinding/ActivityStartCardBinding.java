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
 * Holds the views of activity_start_card.
 */
public abstract class ActivityStartCardBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View allnojihuo;
    @NonNull
    public final android.view.View buynummer;
    @NonNull
    public final android.widget.TextView buytime;
    @NonNull
    public final android.view.View chakan;
    @NonNull
    public final android.widget.EditText edCode;
    @NonNull
    public final android.widget.TextView jiahuoma;
    @NonNull
    public final android.view.View jihuo;
    @NonNull
    public final android.widget.TextView jihuotime;
    @NonNull
    public final android.view.View mycard;
    @NonNull
    public final android.view.View mycard1;
    @NonNull
    public final android.view.View sure;
    @NonNull
    public final android.view.View xiangqing;

    protected ActivityStartCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View allnojihuo, android.view.View buynummer, android.widget.TextView buytime, android.view.View chakan, android.widget.EditText edCode, android.widget.TextView jiahuoma, android.view.View jihuo, android.widget.TextView jihuotime, android.view.View mycard, android.view.View mycard1, android.view.View sure, android.view.View xiangqing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allnojihuo = allnojihuo;
        this.buynummer = buynummer;
        this.buytime = buytime;
        this.chakan = chakan;
        this.edCode = edCode;
        this.jiahuoma = jiahuoma;
        this.jihuo = jihuo;
        this.jihuotime = jihuotime;
        this.mycard = mycard;
        this.mycard1 = mycard1;
        this.sure = sure;
        this.xiangqing = xiangqing;
    }

    @NonNull
    public static ActivityStartCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStartCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStartCardBinding>inflateInternal(inflater, R.layout.activity_start_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStartCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStartCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStartCardBinding>inflateInternal(inflater, R.layout.activity_start_card, null, false, component);
    }

    public static ActivityStartCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStartCardBinding)bind(component, view, R.layout.activity_start_card);
    }
}
