/*
 * Binds the set-login-password layout, which includes the title layout in slot 1, and keeps that
 * nested binding in step with this one. An 8-slot map holds the root, the include and six views.
 * Local field 0 watches the include, and any change on it sets dirty bit 0x1. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * includeTitle, so the child is refreshed whenever the parent is.
 */
package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class SettingLoginPsdActivityBindingImpl extends SettingLoginPsdActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the include at 1 and the six ids at 2 to 7. The include is
        // declared on slot 0, the root, and is stored in slot 1 with the given layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_setting_user_title"},
            new int[] {1},
            new int[] {R.layout.include_setting_user_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etLoginPsd, 2);
        sViewsWithIds.put(R.id.lineLoginPsd, 3);
        sViewsWithIds.put(R.id.etConfirmLoginPsd, 4);
        sViewsWithIds.put(R.id.lineConfirmLoginPsd, 5);
        sViewsWithIds.put(R.id.tvLoginPsdHint, 6);
        sViewsWithIds.put(R.id.tvConfirmSubmit, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingLoginPsdActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SettingLoginPsdActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the include, which onFieldChange watches as field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.valdazo.klyz.databinding.IncludeSettingUserTitleBinding) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is bit 1, one above the include's bit 0x1, so a full invalidation stays
                // distinct from an include change.
                mDirtyFlags = 2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are clear at this point, so pending work in the include alone
        // still counts as pending.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through to false.
                return onChangeIncludeTitle((com.valdazo.klyz.databinding.IncludeSettingUserTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.valdazo.klyz.databinding.IncludeSettingUserTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // 0: change of any property
            case 0: {
                synchronized(this) {
                        // OR keeps any bits already set; for example, 0x2 from invalidateAll
                        // becomes 0x3.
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
            // The flags are read and cleared in one locked block, so a change marked after this
            // point stays set for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the include's own pending bindings as part of this pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
    flag mapping end*/
}
