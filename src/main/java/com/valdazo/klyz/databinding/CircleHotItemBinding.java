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
 * Holds the views of circle_hot_item.
 */
public abstract class CircleHotItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivProductImg;
    @NonNull
    public final android.widget.ImageView ivUserHead;
    @NonNull
    public final com.valdazo.klyz.widget.circle.MultiImageView layoutNineGrid;
    @NonNull
    public final com.valdazo.klyz.widget.circle.ExpandTextView tvContent;

    protected CircleHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivProductImg, android.widget.ImageView ivUserHead, com.valdazo.klyz.widget.circle.MultiImageView layoutNineGrid, com.valdazo.klyz.widget.circle.ExpandTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductImg = ivProductImg;
        this.ivUserHead = ivUserHead;
        this.layoutNineGrid = layoutNineGrid;
        this.tvContent = tvContent;
    }

    @NonNull
    public static CircleHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CircleHotItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CircleHotItemBinding>inflateInternal(inflater, R.layout.circle_hot_item, root, attachToRoot, component);
    }

    @NonNull
    public static CircleHotItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CircleHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CircleHotItemBinding>inflateInternal(inflater, R.layout.circle_hot_item, null, false, component);
    }

    public static CircleHotItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CircleHotItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CircleHotItemBinding)bind(component, view, R.layout.circle_hot_item);
    }
}
