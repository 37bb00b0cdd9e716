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
 * Holds the views of order_detail_activity.
 */
public abstract class OrderDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivOrderStateIcon;
    @NonNull
    public final android.widget.ImageView ivShopIcon;
    @NonNull
    public final android.widget.LinearLayout layoutBtn;
    @NonNull
    public final android.widget.LinearLayout layoutExpress;
    @NonNull
    public final android.widget.LinearLayout layoutLastMessage;
    @NonNull
    public final android.widget.LinearLayout layoutView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrderInfo;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvCenter;
    @NonNull
    public final android.view.View tvCopy;
    @NonNull
    public final android.widget.TextView tvDeductionCouponAmount;
    @NonNull
    public final android.widget.TextView tvDeductionScoreAmount;
    @NonNull
    public final android.widget.TextView tvDeliveryCompany;
    @NonNull
    public final android.widget.TextView tvDeliveryNum;
    @NonNull
    public final android.widget.TextView tvLastMessage;
    @NonNull
    public final android.widget.TextView tvLastTime;
    @NonNull
    public final android.widget.TextView tvLeft;
    @NonNull
    public final android.widget.TextView tvOrderCountDown;
    @NonNull
    public final android.widget.TextView tvOrderState;
    @NonNull
    public final android.widget.TextView tvPayAmount;
    @NonNull
    public final android.widget.TextView tvPostageAmount;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvShopName;
    @NonNull
    public final android.widget.TextView tvTotalAmount;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.view.View viewTop;

    protected OrderDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivOrderStateIcon, android.widget.ImageView ivShopIcon, android.widget.LinearLayout layoutBtn, android.widget.LinearLayout layoutExpress, android.widget.LinearLayout layoutLastMessage, android.widget.LinearLayout layoutView, androidx.recyclerview.widget.RecyclerView mRecyclerView, androidx.recyclerview.widget.RecyclerView rvOrderInfo, android.widget.TextView tvAddress, android.widget.TextView tvCenter, android.view.View tvCopy, android.widget.TextView tvDeductionCouponAmount, android.widget.TextView tvDeductionScoreAmount, android.widget.TextView tvDeliveryCompany, android.widget.TextView tvDeliveryNum, android.widget.TextView tvLastMessage, android.widget.TextView tvLastTime, android.widget.TextView tvLeft, android.widget.TextView tvOrderCountDown, android.widget.TextView tvOrderState, android.widget.TextView tvPayAmount, android.widget.TextView tvPostageAmount, android.widget.TextView tvRight, android.widget.TextView tvShopName, android.widget.TextView tvTotalAmount, android.widget.TextView tvUserName, android.view.View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOrderStateIcon = ivOrderStateIcon;
        this.ivShopIcon = ivShopIcon;
        this.layoutBtn = layoutBtn;
        this.layoutExpress = layoutExpress;
        this.layoutLastMessage = layoutLastMessage;
        this.layoutView = layoutView;
        this.mRecyclerView = mRecyclerView;
        this.rvOrderInfo = rvOrderInfo;
        this.tvAddress = tvAddress;
        this.tvCenter = tvCenter;
        this.tvCopy = tvCopy;
        this.tvDeductionCouponAmount = tvDeductionCouponAmount;
        this.tvDeductionScoreAmount = tvDeductionScoreAmount;
        this.tvDeliveryCompany = tvDeliveryCompany;
        this.tvDeliveryNum = tvDeliveryNum;
        this.tvLastMessage = tvLastMessage;
        this.tvLastTime = tvLastTime;
        this.tvLeft = tvLeft;
        this.tvOrderCountDown = tvOrderCountDown;
        this.tvOrderState = tvOrderState;
        this.tvPayAmount = tvPayAmount;
        this.tvPostageAmount = tvPostageAmount;
        this.tvRight = tvRight;
        this.tvShopName = tvShopName;
        this.tvTotalAmount = tvTotalAmount;
        this.tvUserName = tvUserName;
        this.viewTop = viewTop;
    }

    @NonNull
    public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderDetailActivityBinding>inflateInternal(inflater, R.layout.order_detail_activity, root, attachToRoot, component);
    }

    @NonNull
    public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderDetailActivityBinding>inflateInternal(inflater, R.layout.order_detail_activity, null, false, component);
    }

    public static OrderDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderDetailActivityBinding)bind(component, view, R.layout.order_detail_activity);
    }
}
