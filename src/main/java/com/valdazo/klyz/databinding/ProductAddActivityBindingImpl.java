/*
 * Finds every view of product_add_activity once, at construction, and then drives its seven nested
 * product_select_text_layout bindings. The static tables tell mapBindings where each view lands in
 * a 15-slot array. Slots 0 to 2 are tagged LinearLayouts, 3 to 9 are the included layouts and 10
 * to 14 are views found by id. Later, a change reported by a nested binding sets one bit in
 * mDirtyFlags, and executeBindings clears those bits and runs each nested binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to all seven nested
 * bindings.
 */
package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class ProductAddActivityBindingImpl extends ProductAddActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 15 to match the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 1, the LinearLayout kept in mboundView1, holds six includes of
        // product_select_text_layout, placed in slots 4 through 9.
        sIncludes.setIncludes(1, 
            new String[] {"product_select_text_layout", "product_select_text_layout", "product_select_text_layout", "product_select_text_layout", "product_select_text_layout", "product_select_text_layout"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.product_select_text_layout, R.layout.product_select_text_layout,
                R.layout.product_select_text_layout, R.layout.product_select_text_layout,
                R.layout.product_select_text_layout, R.layout.product_select_text_layout});
        // Slot 2, kept in mboundView2, holds a single include, placed in slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"product_select_text_layout"},
            new int[] {3},
            new int[] {R.layout.product_select_text_layout});
        // Views that have an id but no binding tag are matched by id; for example R.id.et_tag
        // lands in slot 13 and becomes etTag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_main_title, 10);
        sViewsWithIds.put(R.id.et_main_title, 11);
        sViewsWithIds.put(R.id.et_sub_title, 12);
        sViewsWithIds.put(R.id.et_tag, 13);
        sViewsWithIds.put(R.id.btn_next, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ProductAddActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 15-element array from the tables above; the
        // private constructor then only casts and assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProductAddActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of locally observed fields, one per nested binding, numbered 0 to 6 as
        // in onFieldChange. Slot order differs from field order: slot 3 is includeProductPhoto,
        // the include under slot 2, and slots 4 to 9 are main type, specification, price,
        // template, service and up-model.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding) bindings[4]
            , (com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding) bindings[3]
            , (com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding) bindings[6]
            , (com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding) bindings[8]
            , (com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding) bindings[5]
            , (com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding) bindings[7]
            , (com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on slots 0 to 2 removes the markers mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so the binding can later be fetched from that
        // view.
        setRootTag(root);
        // Schedules the first bind. mDirtyFlags starts with every bit set, and this call replaces
        // that value with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) belongs to no nested binding and only marks the whole layout dirty.
                // Plain assignment rather than OR drops any earlier bits, because every nested
                // binding is invalidated just below.
                mDirtyFlags = 0x80L;
        }
        includeProductPhoto.invalidateAll();
        includeProductMainType.invalidateAll();
        includeProductSpecification.invalidateAll();
        includeProductPrice.invalidateAll();
        includeProductTemplate.invalidateAll();
        includeProductService.invalidateAll();
        includeProductUpModel.invalidateAll();
        // Runs after the nested bindings were marked, so the scheduled executeBindings flushes
        // them in the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the read of mDirtyFlags. The nested bindings are queried outside
        // it, in turn, and the loop stops at the first one that reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProductPhoto.hasPendingBindings()) {
            return true;
        }
        if (includeProductMainType.hasPendingBindings()) {
            return true;
        }
        if (includeProductSpecification.hasPendingBindings()) {
            return true;
        }
        if (includeProductPrice.hasPendingBindings()) {
            return true;
        }
        if (includeProductTemplate.hasPendingBindings()) {
            return true;
        }
        if (includeProductService.hasPendingBindings()) {
            return true;
        }
        if (includeProductUpModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports any variableId as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each nested binding, so observable data inside them follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeProductPhoto.setLifecycleOwner(lifecycleOwner);
        includeProductMainType.setLifecycleOwner(lifecycleOwner);
        includeProductSpecification.setLifecycleOwner(lifecycleOwner);
        includeProductPrice.setLifecycleOwner(lifecycleOwner);
        includeProductTemplate.setLifecycleOwner(lifecycleOwner);
        includeProductService.setLifecycleOwner(lifecycleOwner);
        includeProductUpModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the nested binding using the 0 to 6 numbering in the flag mapping
        // at the end of the class; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProductSpecification((com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProductMainType((com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeProductUpModel((com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIncludeProductPhoto((com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding) object, fieldId);
            case 4 :
                return onChangeIncludeProductPrice((com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding) object, fieldId);
            case 5 :
                return onChangeIncludeProductTemplate((com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding) object, fieldId);
            case 6 :
                return onChangeIncludeProductService((com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProductSpecification(com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding IncludeProductSpecification, int fieldId) {
        // Only fieldId 0, the id data binding uses for a change to the whole object, sets this
        // binding's bit and returns true. Any other fieldId returns false and leaves mDirtyFlags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProductMainType(com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding IncludeProductMainType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern with bit 1: a whole-object change on includeProductMainType
                    // while mDirtyFlags is 0x1 leaves it at 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProductUpModel(com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding IncludeProductUpModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 (0x4); the handlers below continue one bit each, up to 0x40 for
                    // includeProductService.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProductPhoto(com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding IncludeProductPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProductPrice(com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding IncludeProductPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProductTemplate(com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding IncludeProductTemplate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProductService(com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding IncludeProductService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting the flags under the lock means a change that arrives while
        // bindings run sets fresh bits for the next pass, instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each nested binding runs its own pending bindings, in the same order that invalidateAll
        // and hasPendingBindings use.
        executeBindingsOn(includeProductPhoto);
        executeBindingsOn(includeProductMainType);
        executeBindingsOn(includeProductSpecification);
        executeBindingsOn(includeProductPrice);
        executeBindingsOn(includeProductTemplate);
        executeBindingsOn(includeProductService);
        executeBindingsOn(includeProductUpModel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProductSpecification
        flag 1 (0x2L): includeProductMainType
        flag 2 (0x4L): includeProductUpModel
        flag 3 (0x8L): includeProductPhoto
        flag 4 (0x10L): includeProductPrice
        flag 5 (0x20L): includeProductTemplate
        flag 6 (0x40L): includeProductService
        flag 7 (0x80L): null
    flag mapping end*/
}
