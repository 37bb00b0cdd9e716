package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class ShopSettleinSitePhotoActivityBindingImpl extends ShopSettleinSitePhotoActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"shop_settlein_head_message_layout"},
            new int[] {2},
            new int[] {R.layout.shop_settlein_head_message_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.ivPhoto1, 3);
        sViewsWithIds.put(R.id.ivPhoto1Del, 4);
        sViewsWithIds.put(R.id.ivPhoto2, 5);
        sViewsWithIds.put(R.id.ivPhoto2Del, 6);
        sViewsWithIds.put(R.id.ivSitePhoto, 7);
        sViewsWithIds.put(R.id.ivSitePhotoDel, 8);
        sViewsWithIds.put(R.id.llPhoto1, 9);
        sViewsWithIds.put(R.id.llPhoto2, 10);
        sViewsWithIds.put(R.id.llSitePhoto, 11);
        sViewsWithIds.put(R.id.tvFirstState, 12);
        sViewsWithIds.put(R.id.tvSecondState, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopSettleinSitePhotoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ShopSettleinSitePhotoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        includeMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMessage((com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMessage(com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding IncludeMessage, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
