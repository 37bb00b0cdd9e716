/*
 * Implements the dialog_login_verification_code binding by mapping the inflated tree into six
 * slots and casting each to its field: slot 0 is the root LinearLayout, slot 1 the included title
 * binding and slots 2 to 5 the views found by id. No variables are declared, so a binding pass
 * only forwards to the include. Bit 0 of mDirtyFlags records a change reported by the include and
 * bit 1 an invalidation; pending state is these bits together with the include's own.
 */
package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogLoginVerificationCodeBindingImpl extends DialogLoginVerificationCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root, one include and four views with ids, matching the 6 given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_login_title"},
            new int[] {1},
            new int[] {com.valdazo.klyz.R.layout.include_login_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvPhone, 2);
        sViewsWithIds.put(com.valdazo.klyz.R.id.mVerificationCodeView, 3);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvCountdown, 4);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvNoReceiveVerificationCode, 5);
    }

    public DialogLoginVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLoginVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.valdazo.klyz.databinding.IncludeLoginTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.valdazo.klyz.widget.VerificationCodeView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag and marks the root with this binding so it can be found from that
        // view.
        this.layoutVerificationCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include keeps separate dirty state, so it must be invalidated on its own for its
        // views to refresh.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested binding follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valdazo.klyz.databinding.IncludeLoginTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valdazo.klyz.databinding.IncludeLoginTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0 while keeping bit 1, e.g. 0x2 becomes 0x3; returning true
                        // asks for a rebind.
                        mDirtyFlags |= 0x1L;
                }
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
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(include);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag: bit 0 = include changed, bit 1 = invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
