package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class OrderSellerDetailActivityBindingImpl extends OrderSellerDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivOrderStateIcon, 1);
        sViewsWithIds.put(R.id.ivShopIcon, 2);
        sViewsWithIds.put(R.id.layoutBtn, 3);
        sViewsWithIds.put(R.id.layoutExpress, 4);
        sViewsWithIds.put(R.id.layoutLastMessage, 5);
        sViewsWithIds.put(R.id.layoutView, 6);
        sViewsWithIds.put(R.id.mRecyclerView, 7);
        sViewsWithIds.put(R.id.rvOrderInfo, 8);
        sViewsWithIds.put(R.id.tvAddress, 9);
        sViewsWithIds.put(R.id.tvCenter, 10);
        sViewsWithIds.put(R.id.tvDeductionCouponAmount, 11);
        sViewsWithIds.put(R.id.tvDeductionScoreAmount, 12);
        sViewsWithIds.put(R.id.tvDeliveryCompany, 13);
        sViewsWithIds.put(R.id.tvDeliveryNum, 14);
        sViewsWithIds.put(R.id.tvLastMessage, 15);
        sViewsWithIds.put(R.id.tvLastTime, 16);
        sViewsWithIds.put(R.id.tvLeft, 17);
        sViewsWithIds.put(R.id.tvOrderCountDown, 18);
        sViewsWithIds.put(R.id.tvOrderState, 19);
        sViewsWithIds.put(R.id.tvPayAmount, 20);
        sViewsWithIds.put(R.id.tvPostageAmount, 21);
        sViewsWithIds.put(R.id.tvRight, 22);
        sViewsWithIds.put(R.id.tvShopName, 23);
        sViewsWithIds.put(R.id.tvTotalAmount, 24);
        sViewsWithIds.put(R.id.tvUserName, 25);
        sViewsWithIds.put(R.id.viewTop, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderSellerDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private OrderSellerDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
