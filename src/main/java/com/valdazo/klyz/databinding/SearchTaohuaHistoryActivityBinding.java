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
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHistory;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mHotRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvHistoryTitle;
    @NonNull
    public final android.widget.TextView tvHotTitle;
    @NonNull
    public final android.widget.TextView tvSearchHint;

    protected SearchTaohuaHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belnoto.common.widgets.ClearEditText etInputSearch, android.widget.ImageView ivBack, android.widget.ImageView ivHistory, androidx.constraintlayout.widget.ConstraintLayout layoutHistory, androidx.constraintlayout.widget.ConstraintLayout layoutHot, androidx.constraintlayout.widget.ConstraintLayout layoutSearch, androidx.recyclerview.widget.RecyclerView mHotRecyclerView, androidx.recyclerview.widget.RecyclerView mRecyclerView, android.widget.RelativeLayout rlTitle, android.widget.TextView tvCancel, android.widget.TextView tvHistoryTitle, android.widget.TextView tvHotTitle, android.widget.TextView tvSearchHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputSearch = etInputSearch;
        this.ivBack = ivBack;
        this.ivHistory = ivHistory;
        this.layoutHistory = layoutHistory;
        this.layoutHot = layoutHot;
        this.layoutSearch = layoutSearch;
        this.mHotRecyclerView = mHotRecyclerView;
        this.mRecyclerView = mRecyclerView;
        this.rlTitle = rlTitle;
        this.tvCancel = tvCancel;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvHotTitle = tvHotTitle;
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
