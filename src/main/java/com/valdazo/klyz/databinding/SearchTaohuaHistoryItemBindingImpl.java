/*
 * Binds one history item row. mapBindings walks the root into a two-slot array, with the root
 * LinearLayout at slot 0 and the tvTag TextView at slot 1. No observable fields are tracked, so
 * dirtyFlags is the only state. invalidateAll sets it to 0x1 and requests a rebind,
 * hasPendingBindings reports whether it is non-zero, and executeBindings clears it.
 */
package com.valdazo.klyz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class SearchTaohuaHistoryItemBindingImpl extends SearchTaohuaHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slot 1 here must agree with the bindings[1] cast in the private constructor.
        viewsWithIds.put(R.id.tvTag, 1);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SearchTaohuaHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and tvTag at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private SearchTaohuaHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
            // The root is not listed in viewsWithIds, so mapBindings always places it in slot 0.
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
        setRootTag(root);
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
        // With a local field count of 0 there is nothing to observe, so no field change ever asks
        // for a rebind.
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
            // Zeroing under the lock makes hasPendingBindings return false until invalidateAll
            // runs again.
            this.dirtyFlags = 0;
        }
    }
}
