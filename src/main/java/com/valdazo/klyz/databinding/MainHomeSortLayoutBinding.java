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
 * Holds the views of main_home_sort_layout.
 */
public abstract class MainHomeSortLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSortMenu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sortRecyclerView;
    @NonNull
    public final com.belnoto.common.widgets.tablayout.TitleTabLayout tabLayout;

    protected MainHomeSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSortMenu, androidx.recyclerview.widget.RecyclerView sortRecyclerView, com.belnoto.common.widgets.tablayout.TitleTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSortMenu = ivSortMenu;
        this.sortRecyclerView = sortRecyclerView;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static MainHomeSortLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainHomeSortLayoutBinding>inflateInternal(inflater, R.layout.main_home_sort_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MainHomeSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainHomeSortLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainHomeSortLayoutBinding>inflateInternal(inflater, R.layout.main_home_sort_layout, null, false, component);
    }

    public static MainHomeSortLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainHomeSortLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainHomeSortLayoutBinding)bind(component, view, R.layout.main_home_sort_layout);
    }
}
