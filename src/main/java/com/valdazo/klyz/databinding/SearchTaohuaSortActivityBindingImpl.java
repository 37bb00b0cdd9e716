/*
 * Binds the search sort screen. mapBindings walks the root into a six-slot array keyed by
 * viewsWithIds, and the private constructor casts the slots into the base class fields, with the
 * root LinearLayout at slot 0. With nothing observed, dirtyFlags is the only state. invalidateAll
 * sets it and requests a rebind, hasPendingBindings tests it, and executeBindings clears it under
 * the lock.
 */
package com.valdazo.klyz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class SearchTaohuaSortActivityBindingImpl extends SearchTaohuaSortActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 must match the casts in the private constructor.
        viewsWithIds.put(R.id.rlTitlebar, 1);
        viewsWithIds.put(R.id.tvCancel, 2);
        // The back icon's id is taken from the com.belnoto.common R class.
        viewsWithIds.put(com.belnoto.common.R.id.iv_back, 3);
        viewsWithIds.put(R.id.etInputSearch, 4);
        viewsWithIds.put(R.id.mRecyclerView, 5);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SearchTaohuaSortActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private SearchTaohuaSortActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in the base constructor's alphabetical order, so the search box (slot 4) is
        // passed first and the title bar (slot 1) fourth.
        super(bindingComponent, root, 0
            , (com.belnoto.common.widgets.ClearEditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
        setRootTag(root);
        // Keeps a binding pending and queues a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the flags under the lock makes hasPendingBindings false until the next
            // invalidation.
            this.dirtyFlags = 0;
        }
    }
}
