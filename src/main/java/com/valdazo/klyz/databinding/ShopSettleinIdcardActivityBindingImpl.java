/*
 * Binds the ID-card settle-in screen's views and three included layouts to one binding object: a
 * head message layout and two copies of the photo-upload layout. The constructor resolves every
 * view into a 12-slot array, hands the slots to the parent class, then calls invalidateAll so a
 * first bind is scheduled. Change callbacks from the included bindings set bits in mDirtyFlags.
 * executeBindings clears those bits and runs each included binding's pending work in turn.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to the same three included
 * bindings, so a new include must be added to all of them.
 */
package com.valdazo.klyz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShopSettleinIdcardActivityBindingImpl extends ShopSettleinIdcardActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // The slot count 12 must match the size passed to mapBindings and must cover the highest
        // index used, which is 11 for btn_save.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // All three includes sit inside the view at slot 1 (mboundView1), and their bindings land
        // in slots 2, 3 and 4. The two photo slots share one layout, so only the slot number tells
        // them apart.
        sIncludes.setIncludes(1, 
            new String[] {"shop_settlein_head_message_layout", "shop_settlein_upphoto_layout", "shop_settlein_upphoto_layout"},
            new int[] {2, 3, 4},
            new int[] {com.valdazo.klyz.R.layout.shop_settlein_head_message_layout,
                com.valdazo.klyz.R.layout.shop_settlein_upphoto_layout,
                com.valdazo.klyz.R.layout.shop_settlein_upphoto_layout});
        // Views found by id rather than by binding tag get fixed slots here. The tv_time id comes
        // from the common module's R class, unlike the others.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdazo.klyz.R.id.tv_first_state, 5);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tv_second_state, 6);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tv_long_time, 7);
        sViewsWithIds.put(com.belnoto.common.R.id.tv_time, 8);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tv_time_start, 9);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tv_time_end, 10);
        sViewsWithIds.put(com.valdazo.klyz.R.id.btn_save, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ShopSettleinIdcardActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills an array of 12 entries using
        // sIncludes and sViewsWithIds. The private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShopSettleinIdcardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching the
        // case 0 to 2 branches of onFieldChange. Each cast takes a slot set up in the static
        // block; for example, bindings[11] is btn_save and bindings[4] is the second photo layout.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[11]
            , (com.valdazo.klyz.databinding.ShopSettleinUpphotoLayoutBinding) bindings[3]
            , (com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding) bindings[2]
            , (com.valdazo.klyz.databinding.ShopSettleinUpphotoLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, one above the three include bits, so it marks the whole layout
                // dirty without naming any single include.
                mDirtyFlags = 0x8L;
        }
        includeMessage.invalidateAll();
        includeFirstPhoto.invalidateAll();
        includeSecondPhoto.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass are merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; only when they are clear does the answer depend on the
            // included bindings, each of which may still owe a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMessage.hasPendingBindings()) {
            return true;
        }
        if (includeFirstPhoto.hasPendingBindings()) {
            return true;
        }
        if (includeSecondPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled, so every id returns false and the caller learns the variable
        // was not set here.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMessage.setLifecycleOwner(lifecycleOwner);
        includeFirstPhoto.setLifecycleOwner(lifecycleOwner);
        includeSecondPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which include reported the change: 0 is the message, 1 the second
        // photo, 2 the first photo.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMessage((com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSecondPhoto((com.valdazo.klyz.databinding.ShopSettleinUpphotoLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeFirstPhoto((com.valdazo.klyz.databinding.ShopSettleinUpphotoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMessage(ShopSettleinHeadMessageLayoutBinding includeMessage, int fieldId) {
        // Only fieldId 0, a change to the include as a whole, sets a bit; other ids return false
        // and ask for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSecondPhoto(ShopSettleinUpphotoLayoutBinding includeSecondPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFirstPhoto(ShopSettleinUpphotoLayoutBinding includeFirstPhoto, int fieldId) {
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
        // The flags are read and reset under the same lock, so a change that arrives during the
        // pass sets its bit again and is kept for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings; this class binds no expressions of its own.
        executeBindingsOn(includeMessage);
        executeBindingsOn(includeFirstPhoto);
        executeBindingsOn(includeSecondPhoto);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMessage
        flag 1 (0x2L): includeSecondPhoto
        flag 2 (0x4L): includeFirstPhoto
    flag mapping end*/
}
