/*
 * Holds typed references to twelve views of the activity_gift_income layout and offers static
 * factories that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id. Both bind overloads wrap a view that was already inflated, and the shorter
 * overloads fill in the default binding component. The constructor takes the views in a fixed
 * order, and a subclass must pass them from its mapped array in that same order.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGiftIncomeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout alltype;
    @NonNull
    public final LinearLayout layoutRebateTaoKe;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final TextView tvAllAmount;
    @NonNull
    public final TextView tvDayProfit;
    @NonNull
    public final TextView tvLastMonth;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWaitSettlement;
    @NonNull
    public final TextView tvYesterday;
    /**
     * Each argument is stored in the final field of the same name, so every view must be resolved
     * before this runs. Two arguments of the same type swapped by mistake, for example two
     * TextViews, would still compile but would point a field at the wrong view.
     */
    protected ActivityGiftIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout alltype
        , LinearLayout layoutRebateTaoKe
        , LinearLayout llTime
        , RecyclerView mRecyclerView
        , SmartRefreshLayout mRefreshLayout
        , TextView tvAllAmount
        , TextView tvDayProfit
        , TextView tvLastMonth
        , TextView tvMonth
        , TextView tvTime
        , TextView tvWaitSettlement
        , TextView tvYesterday
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alltype = alltype;
        this.layoutRebateTaoKe = layoutRebateTaoKe;
        this.llTime = llTime;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.tvAllAmount = tvAllAmount;
        this.tvDayProfit = tvDayProfit;
        this.tvLastMonth = tvLastMonth;
        this.tvMonth = tvMonth;
        this.tvTime = tvTime;
        this.tvWaitSettlement = tvWaitSettlement;
        this.tvYesterday = tvYesterday;
    }

    @NonNull
    public static ActivityGiftIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the layout is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGiftIncomeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout params. The
        // inflated view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGiftIncomeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given this class's own layout id.
        return (ActivityGiftIncomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_income, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityGiftIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root view has no parent until the caller adds
        // it.
        return (ActivityGiftIncomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_income, null, false, component);
    }

    public static ActivityGiftIncomeBinding bind(@NonNull View view) {
        // For a view already inflated from activity_gift_income, such as a content view set on an
        // activity, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftIncomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view came from this layout id.
        return (ActivityGiftIncomeBinding)bind(component, view, R.layout.activity_gift_income);
    }
}
