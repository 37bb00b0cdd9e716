package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class OrderTaokeListItemBindingImpl extends OrderTaokeListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"order_taoke_list_item_fans", "order_taoke_list_item_my"},
            new int[] {1, 2},
            new int[] {R.layout.order_taoke_list_item_fans, R.layout.order_taoke_list_item_my});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderId, 3);
        sViewsWithIds.put(R.id.tvReceiptTime, 4);
        sViewsWithIds.put(R.id.tvSettlementTime, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderTaokeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderTaokeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.valdazo.klyz.databinding.OrderTaokeListItemFansBinding) bindings[1]
            , (com.valdazo.klyz.databinding.OrderTaokeListItemMyBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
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
        includeOrderFans.invalidateAll();
        includeOrderMy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeOrderFans.hasPendingBindings()) {
            return true;
        }
        if (includeOrderMy.hasPendingBindings()) {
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
        includeOrderFans.setLifecycleOwner(lifecycleOwner);
        includeOrderMy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOrderFans((com.valdazo.klyz.databinding.OrderTaokeListItemFansBinding) object, fieldId);
            case 1 :
                return onChangeIncludeOrderMy((com.valdazo.klyz.databinding.OrderTaokeListItemMyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOrderFans(com.valdazo.klyz.databinding.OrderTaokeListItemFansBinding IncludeOrderFans, int fieldId) {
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
    private boolean onChangeIncludeOrderMy(com.valdazo.klyz.databinding.OrderTaokeListItemMyBinding IncludeOrderMy, int fieldId) {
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
        executeBindingsOn(includeOrderFans);
        executeBindingsOn(includeOrderMy);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
