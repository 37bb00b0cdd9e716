/*
 * Binds a layout whose root LinearLayout holds a title, delete and fold icons, a settlement title
 * and a fold container with eight copies of one price-input sub-layout. The constructor takes the
 * views and included bindings from an index-mapped array and passes them to the superclass fields.
 * A single long of dirty flags, guarded by the instance lock, records which included binding
 * changed: onFieldChange sets a bit and executeBindings clears the flags and re-runs every
 * included binding. Invalidation, pending-binding checks and the lifecycle owner are forwarded to
 * all eight included bindings, and no variables are stored.
 */
package com.valdazo.klyz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductAddPriceLayoutBindingImpl extends ProductAddPriceLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 14 slots of the bindings array, indices 0 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The eight includes sit inside the view at index 1, the fold container, and their
        // bindings fill array slots 2 through 9, all from the same sub-layout.
        sIncludes.setIncludes(1,
                new String[] {"product_add_price_input_layout", "product_add_price_input_layout", "product_add_price_input_layout", "product_add_price_input_layout", "product_add_price_input_layout", "product_add_price_input_layout", "product_add_price_input_layout", "product_add_price_input_layout"},
                new int[] {2, 3, 4, 5, 6, 7, 8, 9},
                new int[] {com.valdazo.klyz.R.layout.product_add_price_input_layout, com.valdazo.klyz.R.layout.product_add_price_input_layout, com.valdazo.klyz.R.layout.product_add_price_input_layout, com.valdazo.klyz.R.layout.product_add_price_input_layout, com.valdazo.klyz.R.layout.product_add_price_input_layout, com.valdazo.klyz.R.layout.product_add_price_input_layout, com.valdazo.klyz.R.layout.product_add_price_input_layout, com.valdazo.klyz.R.layout.product_add_price_input_layout});
        // Views with an id but no binding expression get fixed slots 10 to 13 so mapBindings can
        // place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdazo.klyz.R.id.tv_specification_title, 10);
        sViewsWithIds.put(com.valdazo.klyz.R.id.iv_del, 11);
        sViewsWithIds.put(com.valdazo.klyz.R.id.iv_fold, 12);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvSettlementAmountTitle, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductAddPriceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-element array using the two tables
        // above; the private constructor then reads views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProductAddPriceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local fields, one per included binding, matching cases 0
        // to 7 in onFieldChange. The array entries follow the superclass parameter order, not
        // index order, so bindings[7] comes first; reordering them would hand the wrong sub-layout
        // to a field.
        super(bindingComponent, root, 8
            , (com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) bindings[7]
            , (com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) bindings[4]
            , (com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) bindings[6]
            , (com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) bindings[9]
            , (com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) bindings[8]
            , (com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) bindings[3]
            , (com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) bindings[2]
            , (com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag mapBindings used to find this view, so the view no longer carries that
        // marker.
        this.llFold.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass binds the whole tree, including all eight
        // sub-layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, owned by no included binding; it only makes the flags nonzero
                // so hasPendingBindings reports work. Plain assignment drops any include bits,
                // which executeBindings never reads anyway.
                mDirtyFlags = 0x100L;
        }
        includePrice.invalidateAll();
        includeOriginalPrice.invalidateAll();
        includeCostPrice.invalidateAll();
        includeRecommendCommission.invalidateAll();
        includeGoodsCommission.invalidateAll();
        includeBroadcastingCommission.invalidateAll();
        includeInventory.invalidateAll();
        includeIntegral.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each include in turn,
        // returning true on the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePrice.hasPendingBindings()) {
            return true;
        }
        if (includeOriginalPrice.hasPendingBindings()) {
            return true;
        }
        if (includeCostPrice.hasPendingBindings()) {
            return true;
        }
        if (includeRecommendCommission.hasPendingBindings()) {
            return true;
        }
        if (includeGoodsCommission.hasPendingBindings()) {
            return true;
        }
        if (includeBroadcastingCommission.hasPendingBindings()) {
            return true;
        }
        if (includeInventory.hasPendingBindings()) {
            return true;
        }
        if (includeIntegral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so each included binding observes LiveData on the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        includePrice.setLifecycleOwner(lifecycleOwner);
        includeOriginalPrice.setLifecycleOwner(lifecycleOwner);
        includeCostPrice.setLifecycleOwner(lifecycleOwner);
        includeRecommendCommission.setLifecycleOwner(lifecycleOwner);
        includeGoodsCommission.setLifecycleOwner(lifecycleOwner);
        includeBroadcastingCommission.setLifecycleOwner(lifecycleOwner);
        includeInventory.setLifecycleOwner(lifecycleOwner);
        includeIntegral.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 7 follow the flag mapping below, which is not the constructor order; e.g.
        // id 6 is includePrice and sets 0x40. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOriginalPrice((com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeInventory((com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeGoodsCommission((com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIncludeBroadcastingCommission((com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) object, fieldId);
            case 4 :
                return onChangeIncludeCostPrice((com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) object, fieldId);
            case 5 :
                return onChangeIncludeRecommendCommission((com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) object, fieldId);
            case 6 :
                return onChangeIncludePrice((com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) object, fieldId);
            case 7 :
                return onChangeIncludeIntegral((com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOriginalPrice(com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding IncludeOriginalPrice, int fieldId) {
        // Field id 0 means the whole included binding changed; only then is bit 0x1 set, and
        // returning true tells the base class to schedule a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeInventory(com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding IncludeInventory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGoodsCommission(com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding IncludeGoodsCommission, int fieldId) {
        if (fieldId == 0) {
            // Same pattern with bit 0x4; each handler owns one distinct bit, so changes from
            // several includes combine without clobbering each other.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBroadcastingCommission(com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding IncludeBroadcastingCommission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCostPrice(com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding IncludeCostPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRecommendCommission(com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding IncludeRecommendCommission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePrice(com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding IncludePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeIntegral(com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding IncludeIntegral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a change arriving during this
        // pass sets a fresh bit for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include is run on every pass whether or not its bit was set, since this layout has
        // no expressions of its own that use the snapshot.
        executeBindingsOn(includePrice);
        executeBindingsOn(includeOriginalPrice);
        executeBindingsOn(includeCostPrice);
        executeBindingsOn(includeRecommendCommission);
        executeBindingsOn(includeGoodsCommission);
        executeBindingsOn(includeBroadcastingCommission);
        executeBindingsOn(includeInventory);
        executeBindingsOn(includeIntegral);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing, as this layout declares no
        // variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeOriginalPrice
        flag 1 (0x2L): includeInventory
        flag 2 (0x4L): includeGoodsCommission
        flag 3 (0x8L): includeBroadcastingCommission
        flag 4 (0x10L): includeCostPrice
        flag 5 (0x20L): includeRecommendCommission
        flag 6 (0x40L): includePrice
        flag 7 (0x80L): includeIntegral
        flag 8 (0x100L): null
    flag mapping end*/
}
