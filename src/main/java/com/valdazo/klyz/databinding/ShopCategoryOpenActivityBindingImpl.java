package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class ShopCategoryOpenActivityBindingImpl extends ShopCategoryOpenActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"shop_settlein_select_text_layout", "shop_settlein_head_message_layout"},
            new int[] {3, 4},
            new int[] {R.layout.shop_settlein_select_text_layout, R.layout.shop_settlein_head_message_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRefund, 1);
        sViewsWithIds.put(R.id.btnSave, 2);
        sViewsWithIds.put(R.id.llState, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.tvAgreement, 7);
        sViewsWithIds.put(R.id.tvDeposit, 8);
        sViewsWithIds.put(R.id.tvHaveCategoryTitle, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopCategoryOpenActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShopCategoryOpenActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.valdazo.klyz.databinding.ShopSettleinSelectTextLayoutBinding) bindings[3]
            , (com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeCategory.invalidateAll();
        includeMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCategory.hasPendingBindings()) {
            return true;
        }
        if (includeMessage.hasPendingBindings()) {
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
        includeCategory.setLifecycleOwner(lifecycleOwner);
        includeMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCategory((com.valdazo.klyz.databinding.ShopSettleinSelectTextLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeMessage((com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCategory(com.valdazo.klyz.databinding.ShopSettleinSelectTextLayoutBinding IncludeCategory, int fieldId) {
        switch (fieldId) {
            // 0: change of any property
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeMessage(com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding IncludeMessage, int fieldId) {
        switch (fieldId) {
            // 0: change of any property
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
        executeBindingsOn(includeCategory);
        executeBindingsOn(includeMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
