/*
 * Implements the dialog_login_input_psd_layout binding by mapping the inflated view tree into a
 * nine-slot array and casting each slot to its field: index 0 is the root LinearLayout, index 1
 * the included title binding and indices 2 to 8 the views listed by id. The layout declares no
 * variables, so a binding pass only forwards to the include. A dirty bit field records an
 * invalidation or an include change, and hasPendingBindings checks it and the include.
 */
package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogLoginInputPsdLayoutBindingImpl extends DialogLoginInputPsdLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root, the one include and seven views with ids; the count must match the 9
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under the root (slot 0) and its binding is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_login_title"},
            new int[] {1},
            new int[] {com.valdazo.klyz.R.layout.include_login_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valdazo.klyz.R.id.ivVerificationOkIcon, 2);
        sViewsWithIds.put(com.valdazo.klyz.R.id.etLoginPassword, 3);
        sViewsWithIds.put(com.valdazo.klyz.R.id.ivPsdHint, 4);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvLoginVerificationCode, 5);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvForgetPassword, 6);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvLogin, 7);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvLoginAgreement, 8);
    }

    public DialogLoginInputPsdLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogLoginInputPsdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed field, the include, which arrives in
        // onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.valdazo.klyz.databinding.IncludeLoginTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag and marks the root with this binding so it can be found from that
        // view later.
        this.layoutPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so after invalidation only bit 1 is set (0x2); the
                // include is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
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
        // The include keeps its own dirty state, so pending work there also counts.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
                        // tells the caller a rebind is needed.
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
            // Flags are read and reset under the lock so a change arriving during the pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout; any id is reported as accepted and nothing is stored.
        return true;
    }

    // dirty flag: bit 0 = include changed, bit 1 = invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
