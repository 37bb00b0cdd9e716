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
 * Holds the views of search_taohua_history_activity.
 */
public abstract class SearchTaohuaHistoryActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.belnoto.common.widgets.ClearEditText etInputSearch;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivHistory;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHint;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHistory;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mHotRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlTitlebar;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvHistory;
    @NonNull
    public final android.widget.TextView tvHot;
    @NonNull
    public final android.widget.TextView tvSearchHint;

    protected SearchTaohuaHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belnoto.common.widgets.ClearEditText etInputSearch, android.widget.ImageView ivBack, android.widget.ImageView ivHistory, androidx.constraintlayout.widget.ConstraintLayout layoutHint, androidx.constraintlayout.widget.ConstraintLayout layoutHistory, androidx.constraintlayout.widget.ConstraintLayout layoutHot, androidx.recyclerview.widget.RecyclerView mHotRecyclerView, androidx.recyclerview.widget.RecyclerView mRecyclerView, android.widget.RelativeLayout rlTitlebar, android.widget.TextView tvCancel, android.widget.TextView tvHistory, android.widget.TextView tvHot, android.widget.TextView tvSearchHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputSearch = etInputSearch;
        this.ivBack = ivBack;
        this.ivHistory = ivHistory;
        this.layoutHint = layoutHint;
        this.layoutHistory = layoutHistory;
        this.layoutHot = layoutHot;
        this.mHotRecyclerView = mHotRecyclerView;
        this.mRecyclerView = mRecyclerView;
        this.rlTitlebar = rlTitlebar;
        this.tvCancel = tvCancel;
        this.tvHistory = tvHistory;
        this.tvHot = tvHot;
        this.tvSearchHint = tvSearchHint;
    }

    @NonNull
    public static SearchTaohuaHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchTaohuaHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchTaohuaHistoryActivityBinding>inflateInternal(inflater, R.layout.search_taohua_history_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SearchTaohuaHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchTaohuaHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchTaohuaHistoryActivityBinding>inflateInternal(inflater, R.layout.search_taohua_history_activity, null, false, component);
    }

    public static SearchTaohuaHistoryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchTaohuaHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchTaohuaHistoryActivityBinding)bind(component, view, R.layout.search_taohua_history_activity);
    }
}
