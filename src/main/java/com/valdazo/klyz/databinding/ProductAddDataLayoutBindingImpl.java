/*
 * Binds product_add_data_layout, which has no variables and no observed fields. mapBindings fills
 * a 4-slot array. Slot 0 is the root LinearLayout, found by its tag, and slots 1 to 3 are tvTitle,
 * tvHint and rvList, found by id through sViewsWithIds. Its bind cycle only sets and clears a
 * single dirty bit.
 */
package com.valdazo.klyz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoto.common.R;

public class ProductAddDataLayoutBindingImpl extends ProductAddDataLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title comes from com.belnoto.common.R, while tv_hint and rv_list come from
        // com.valdazo.klyz.R. The layout's ids must match these classes.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tv_hint, 2);
        sViewsWithIds.put(com.valdazo.klyz.R.id.rv_list, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductAddDataLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots: the tagged root plus the three views matched by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductAddDataLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing in this layout is observed; this is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the layout as needing a bind; there are no nested
                // bindings to invalidate.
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
        // Reports any variableId as set and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change is reported as no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only takes and clears the flags; no view is updated here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
