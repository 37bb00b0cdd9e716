/*
 * Implements the banner item binding. mapBindings fills a 4-slot array whose slot 0, the root, is
 * itself the llQRCode LinearLayout, so no separate root field is kept. Slots 1 to 3 come from the
 * id table. With no variables or observed fields, executeBindings only clears the dirty flag that
 * the constructor's invalidateAll sets.
 */
package com.valdazo.klyz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.valdazo.klyz.R;

public class ActivityInviteFriendsBannerItemBindingImpl extends ActivityInviteFriendsBannerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the id'd views. Slot 0 is left for the root, which is why llQRCode has no
     * entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.ivQRCode, 2);
        sViewsWithIds.put(R.id.tvHint, 3);
    }
    /**
     * All bits are set, so a rebind counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityInviteFriendsBannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInviteFriendsBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes llQRCode, and the other casts follow sViewsWithIds,
        // for example R.id.ivQRCode maps to 2, so bindings[2] becomes the AppCompatImageView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Clears the root's layout tag through the llQRCode field, since the root has no other
        // field.
        this.llQRCode.setTag(null);
        setRootTag(root);
        // Requests the first pass of executeBindings.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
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
