/*
 * Builds the head-view binding from an inflated tree by collecting the root and eight ID'd views
 * into a nine-slot array and passing them, cast, to the base constructor. No variables or
 * observable fields exist, so the dirty flag only records that a rebind was requested.
 * executeBindings consumes that flag without touching any view.
 */
package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class MainHomeYuncangHeadviewLayoutBindingImpl extends MainHomeYuncangHeadviewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each ID gets a slot from 1 to 8 in the mapping array, and slot 0 is reserved for the
        // root, giving the array size of 9 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBanner, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.ivActivityBg, 3);
        sViewsWithIds.put(R.id.layoutEye, 4);
        sViewsWithIds.put(R.id.rvEye, 5);
        sViewsWithIds.put(R.id.rvActivity, 6);
        sViewsWithIds.put(R.id.layoutLive, 7);
        sViewsWithIds.put(R.id.liveRecyclerView, 8);
    }

    public MainHomeYuncangHeadviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainHomeYuncangHeadviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slots. For example, banner is passed first
        // but comes from slot 2, and llHead, the root, is taken from slot 0.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // llHead is the root, so this clears the root's view tag after mapping. setRootTag then
        // attaches this binding to the root view, and invalidateAll requests the first rebind.
        this.llHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, marking that a full rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so nothing matches and no rebind is triggered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under one lock, so a concurrent invalidateAll is not lost
        // between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
