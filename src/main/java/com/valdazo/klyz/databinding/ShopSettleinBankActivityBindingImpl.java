package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class ShopSettleinBankActivityBindingImpl extends ShopSettleinBankActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"shop_settlein_upphoto_layout", "shop_settlein_head_message_layout"},
            new int[] {3, 4},
            new int[] {R.layout.shop_settlein_upphoto_layout, R.layout.shop_settlein_head_message_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.etBankNum, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopSettleinBankActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShopSettleinBankActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.valdazo.klyz.databinding.ShopSettleinUpphotoLayoutBinding) bindings[3]
            , (com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding) bindings[4]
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
        includeBank.invalidateAll();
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
        if (includeBank.hasPendingBindings()) {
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
        includeBank.setLifecycleOwner(lifecycleOwner);
        includeMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBank((com.valdazo.klyz.databinding.ShopSettleinUpphotoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeMessage((com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBank(com.valdazo.klyz.databinding.ShopSettleinUpphotoLayoutBinding IncludeBank, int fieldId) {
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
        executeBindingsOn(includeBank);
        executeBindingsOn(includeMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
