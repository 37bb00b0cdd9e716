/*
 * Maps the image and three text views of a CardView-rooted product item into a five-slot array and
 * passes them to the parent constructor in the order the parent declares. No data is bound. The
 * dirty flag only records whether a rebind pass is pending: it is set at construction and cleared
 * by executeBindings.
 */
package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainProductItemBindingImpl extends MainProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots follow the layout: image 1, name 2, pay count 3, price 4. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valdazo.klyz.R.id.ivProductImg, 1);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvProductName, 2);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvPayNum, 3);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvProductPrice, 4);
    }
    /**
     * All bits are set at start, and the flag is only touched under this object's lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView boundRoot;

    /**
     * mapBindings returns five slots: the root plus the four mapped views.
     */
    public MainProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's order, not slot order. Slot 3 (tvPayNum) is passed before
        // slot 2 (tvProductName), giving the sequence 1, 3, 2, 4. Passing them in slot order would
        // swap the name and pay-count fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Unlike the other items, the root here is a CardView, so a layout with any other root
        // type fails this cast.
        this.boundRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and queues the first pass.
        invalidateAll();
    }

    /**
     * Sets one dirty bit under the lock, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and value, with no effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock. No view changes afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
