/*
 * Implements the dialog_login_layout binding by mapping the inflated tree into five slots: slot 0
 * is the root FrameLayout kept in mboundView0 and slots 1 to 4 are the custom sub-layouts found by
 * id. With no includes, no variables and no observed fields, its binding cycle only tracks a
 * single invalidated bit and clears it when bindings run.
 */
package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogLoginLayoutBindingImpl extends DialogLoginLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valdazo.klyz.R.id.layoutLoginByPhonePsd, 1);
        sViewsWithIds.put(com.valdazo.klyz.R.id.layoutVerificationCode, 2);
        sViewsWithIds.put(com.valdazo.klyz.R.id.layoutInviteCodeLayout, 3);
        sViewsWithIds.put(com.valdazo.klyz.R.id.layoutPhone, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.valdazo.klyz.ui.login.widget.LoginInviteCodeLayout) bindings[3]
            , (com.valdazo.klyz.ui.login.widget.LoginByPhonePsdLayout) bindings[1]
            , (com.valdazo.klyz.ui.login.widget.LoginByPhoneLayout) bindings[4]
            , (com.valdazo.klyz.ui.login.widget.LoginVerificationCodeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag marks the root with this binding so it can be
        // found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists; the all-ones initial value is replaced by 0x1 when the
                // constructor calls this.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock; there are no expressions to apply, so clearing the flags is
            // the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag: bit 0 = invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
