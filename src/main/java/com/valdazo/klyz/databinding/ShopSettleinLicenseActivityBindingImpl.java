/*
 * Concrete binding for the licence screen. It maps the view tree into an 11-slot array, passes the
 * slots to the parent constructor and schedules a first bind. The three included bindings (head
 * message, licence photo, number input) are observed as local fields 0 to 2. A change on one sets
 * its bit in mDirtyFlags, and executeBindings clears the flags and runs each include's pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the same three
 * includes, so any include added to the layout must be added to each of them.
 */
package com.valdazo.klyz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShopSettleinLicenseActivityBindingImpl extends ShopSettleinLicenseActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // There are 11 slots: 0 and 1 are the two LinearLayouts, 2 to 4 the includes and 5 to 10
        // the views found by id. The same 11 is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // All three includes sit inside the view at slot 1; slot 4 holds the input layout, bound
        // by ShopSettleinInputLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"shop_settlein_head_message_layout", "shop_settlein_upphoto_layout", "shop_settlein_input_layout"},
            new int[] {2, 3, 4},
            new int[] {com.valdazo.klyz.R.layout.shop_settlein_head_message_layout,
                com.valdazo.klyz.R.layout.shop_settlein_upphoto_layout,
                com.valdazo.klyz.R.layout.shop_settlein_input_layout});
        // The tv_time id is taken from the common module's R class, unlike the other ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdazo.klyz.R.id.tv_long_time, 5);
        sViewsWithIds.put(com.belnoto.common.R.id.tv_time, 6);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tv_time_start, 7);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tv_time_end, 8);
        sViewsWithIds.put(com.valdazo.klyz.R.id.et_address, 9);
        sViewsWithIds.put(com.valdazo.klyz.R.id.btn_save, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ShopSettleinLicenseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShopSettleinLicenseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. Example: tvTimeEnd is the
        // eighth field and takes bindings[8] (tv_time_end), while tvTimeStart takes bindings[7];
        // swapping those two ids in the static block would swap the TextViews.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (com.valdazo.klyz.databinding.ShopSettleinUpphotoLayoutBinding) bindings[3]
            , (com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding) bindings[2]
            , (com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) lies above the three include bits and stands for a full rebind.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated too, because this class's pass only runs work they
        // already have pending.
        includeMessage.invalidateAll();
        includeLicense.invalidateAll();
        includeNum.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending include counts as pending for the whole screen.
        if (includeMessage.hasPendingBindings()) {
            return true;
        }
        if (includeLicense.hasPendingBindings()) {
            return true;
        }
        if (includeNum.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so any lifecycle-aware observing inside them follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeMessage.setLifecycleOwner(lifecycleOwner);
        includeLicense.setLifecycleOwner(lifecycleOwner);
        includeNum.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids map to includes as 0 for the message, 1 for the number input and 2 for the
        // licence photo. A new include needs its own case and bit.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMessage((com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNum((com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeLicense((com.valdazo.klyz.databinding.ShopSettleinUpphotoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMessage(ShopSettleinHeadMessageLayoutBinding includeMessage, int fieldId) {
        // fieldId 0 means the include object itself changed; other property ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNum(ShopSettleinInputLayoutBinding includeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLicense(ShopSettleinUpphotoLayoutBinding includeLicense, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock means a change arriving during the pass sets its
        // bit again for a later pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Include passes run in message, licence, number order; this class binds no expressions
        // itself.
        executeBindingsOn(includeMessage);
        executeBindingsOn(includeLicense);
        executeBindingsOn(includeNum);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMessage
        flag 1 (0x2L): includeNum
        flag 2 (0x4L): includeLicense
    flag mapping end*/
}
