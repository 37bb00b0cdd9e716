/*
 * Builds the concrete binding for product_input_layout. The constructor maps the inflated tree
 * into three slots: 0 for the root LinearLayout, 1 for tv_title and 2 for et_text. It then hands
 * slots 2 and 1 to the parent. No variables are bound. The dirty flag starts all ones, is set to 1
 * by invalidateAll in the constructor, and is cleared by executeBindings, which updates no view.
 */
package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoto.common.R;

public class ProductInputLayoutBindingImpl extends ProductInputLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_title is keyed through com.belnoto.common.R and et_text through com.valdazo.klyz.R.
        // Each key must equal the id on the inflated view, or that slot stays null.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.valdazo.klyz.R.id.et_text, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ProductInputLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root plus the two mapped ids; an id that is not found leaves its slot null,
        // and the cast passes null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so slot 2 goes before slot 1;
        // swapping the indices would cast the TextView to EditText and throw ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout's tag on the root, and setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag becomes 1 and a rebind is requested, so hasPendingBindings reports true until
        // it runs.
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
            // Any non-zero flag counts, whether it is the initial all ones or 1 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored and the result is true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is reset inside the lock, so a later invalidateAll cannot be lost between
            // the read and the reset.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
