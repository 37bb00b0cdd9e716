/*
 * Builds the concrete binding for product_manage_activity. The public constructor maps the
 * inflated tree into nine slots: slot 0 for the root LinearLayout and slots 1 to 8 for the mapped
 * ids. The private constructor casts each slot and passes it to the parent. The dirty flag is the
 * only state. It is set by invalidateAll, tested by hasPendingBindings, and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valdazo.klyz.R;
import com.flyco.tablayout.CommonTabLayout;

public class ProductManageActivityBindingImpl extends ProductManageActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot number, for example rl_category_open to 1 and viewpager to 8.
        // Slot 0 has no entry because it is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_category_open, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.layoutSearch, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ProductManageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight ids, one more than the largest slot index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductManageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order and not the slot order. etSearch is
        // slot 4 but is passed first, and rlCategoryOpen is slot 1 but is passed third.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (CommonTabLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[7]
            , (ViewPager) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag from the layout, then setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 1 and schedules the first pass.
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
            // This becomes false only after executeBindings has reset the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is neither stored nor checked, yet the call always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is read and cleared atomically with respect to invalidateAll; the copy is
            // then unused.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
