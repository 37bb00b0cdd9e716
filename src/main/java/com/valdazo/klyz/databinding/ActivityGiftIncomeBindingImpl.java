/*
 * Implements the activity_gift_income binding: it finds its views once and then tracks whether a
 * rebind is pending. The constructor maps the view tree into a 13-slot array and hands slots 1 to
 * 12 to the parent in the parent's field order. It keeps slot 0 as the root, tags the root and
 * then calls invalidateAll. The class holds no variables or observed fields, so executeBindings
 * only clears the dirty flag.
 */
package com.valdazo.klyz.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityGiftIncomeBindingImpl extends ActivityGiftIncomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * these indexes run from 1 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mRefreshLayout, 1);
        sViewsWithIds.put(R.id.tvAllAmount, 2);
        sViewsWithIds.put(R.id.tvWaitSettlement, 3);
        sViewsWithIds.put(R.id.tvDayProfit, 4);
        sViewsWithIds.put(R.id.layoutRebateTaoKe, 5);
        sViewsWithIds.put(R.id.tvYesterday, 6);
        sViewsWithIds.put(R.id.tvMonth, 7);
        sViewsWithIds.put(R.id.tvLastMonth, 8);
        sViewsWithIds.put(R.id.alltype, 9);
        sViewsWithIds.put(R.id.llTime, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.mRecyclerView, 12);
    }
    /**
     * All bits are set, so hasPendingBindings reports true before the first executeBindings even
     * if invalidateAll has not run.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGiftIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 13 slots: the root plus the 12 ids above. For example,
        // R.id.mRefreshLayout maps to 1, so bindings[1] becomes the SmartRefreshLayout argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGiftIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast must match the slot number set
        // in sViewsWithIds, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and any nonzero value counts as pending.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the same lock that invalidateAll uses, so a concurrent
            // invalidation either lands before this read or stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
