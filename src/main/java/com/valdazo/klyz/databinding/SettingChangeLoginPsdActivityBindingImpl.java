/*
 * Binds the change-login-password screen layout to typed view fields, with no observed fields. The
 * public constructor maps the view tree into a 13-slot array using the static id table. The
 * private constructor passes those slots to the superclass fields, tags the root and marks
 * everything dirty. executeBindings only takes and clears the dirty flags under the object's lock,
 * since the layout has nothing to bind.
 */
package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class SettingChangeLoginPsdActivityBindingImpl extends SettingChangeLoginPsdActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array built by mapBindings; slot 0 is the root, so the
        // ids use 1 to 12 and the array needs 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivOldPsd, 1);
        sViewsWithIds.put(R.id.etOldPsd, 2);
        sViewsWithIds.put(R.id.lineOldPsd, 3);
        sViewsWithIds.put(R.id.tvForgetPassword, 4);
        sViewsWithIds.put(R.id.ivNewPsd, 5);
        sViewsWithIds.put(R.id.etNewPsd, 6);
        sViewsWithIds.put(R.id.lineNewPsd, 7);
        sViewsWithIds.put(R.id.ivReInputNewPsd, 8);
        sViewsWithIds.put(R.id.etReInputNewPsd, 9);
        sViewsWithIds.put(R.id.lineReInputNewPsd, 10);
        sViewsWithIds.put(R.id.tvLoginPsdHint, 11);
        sViewsWithIds.put(R.id.tvConfirmSubmit, 12);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public SettingChangeLoginPsdActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SettingChangeLoginPsdActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count: nothing in this layout is observed, which is why
        // onFieldChange always returns false. Arguments follow the superclass parameter order, not
        // slot order; for example, etNewPsd comes first and is taken from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer runs right after super returns and sets mDirtyFlags to all ones;
        // this call replaces that with the single invalidate-all bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
