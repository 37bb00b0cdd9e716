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
 * Holds the views of lidou_youziquan_img_layout.
 */
public abstract class LidouYouziquanImgLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    protected LidouYouziquanImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static LidouYouziquanImgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LidouYouziquanImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LidouYouziquanImgLayoutBinding>inflateInternal(inflater, R.layout.lidou_youziquan_img_layout, root, attachToRoot, component);
    }

    @NonNull
    public static LidouYouziquanImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LidouYouziquanImgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LidouYouziquanImgLayoutBinding>inflateInternal(inflater, R.layout.lidou_youziquan_img_layout, null, false, component);
    }

    public static LidouYouziquanImgLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LidouYouziquanImgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LidouYouziquanImgLayoutBinding)bind(component, view, R.layout.lidou_youziquan_img_layout);
    }
}
