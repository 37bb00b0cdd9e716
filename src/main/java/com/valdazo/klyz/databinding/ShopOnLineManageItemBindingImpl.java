/*
 * Concrete item binding: mapBindings collects the root LinearLayout into slot 0 and the view with
 * id ivIcon into slot 1. Slot 1 goes to the superclass as ivIcon, and the root is kept privately.
 * With no variables or observed fields, the single dirty bit only marks a pending rebind, and
 * executeBindings just clears it.
 */
package com.valdazo.klyz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class ShopOnLineManageItemBindingImpl extends ShopOnLineManageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivIcon takes slot 1. With the root in slot 0, the array passed to mapBindings has 2
        // entries.
        sViewsWithIds.put(R.id.ivIcon, 1);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    // control flags
    private long mDirtyFlags = -1L;

    public ShopOnLineManageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShopOnLineManageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then stores this binding on the root
        // so later lookups of the view's binding find it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // The flags start as -1L, with all bits set, so the binding is pending from creation.
        // invalidateAll replaces them with 0x1 and requests a rebind.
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
        // Stores nothing and returns true whatever id is given.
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
        // Reading and zeroing the flags under the lock makes hasPendingBindings return false after
        // this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
