package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class ProductCreateShareActivityBindingImpl extends ProductCreateShareActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_share_product_small_layout", "include_share_product_big_layout"},
            new int[] {14, 15},
            new int[] {R.layout.include_share_product_small_layout, R.layout.include_share_product_big_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTipTitle, 1);
        sViewsWithIds.put(R.id.tvEarnMoney, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
        sViewsWithIds.put(R.id.tvProductName, 4);
        sViewsWithIds.put(R.id.tvProductPrice, 5);
        sViewsWithIds.put(R.id.tvProductOldPrice, 6);
        sViewsWithIds.put(R.id.tvProductLink, 7);
        sViewsWithIds.put(R.id.layoutUserInviteCode, 8);
        sViewsWithIds.put(R.id.layoutInviteCode, 9);
        sViewsWithIds.put(R.id.ivSelect, 10);
        sViewsWithIds.put(R.id.tvInviteCode, 11);
        sViewsWithIds.put(R.id.layoutLookPhoto, 12);
        sViewsWithIds.put(R.id.layoutShare, 13);
        sViewsWithIds.put(R.id.shareBottomView, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductCreateShareActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProductCreateShareActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.valdazo.klyz.databinding.IncludeShareProductSmallLayoutBinding) bindings[14]
            , (com.valdazo.klyz.databinding.IncludeShareProductBigLayoutBinding) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.valdazo.klyz.ui.product.widget.ShareBottomView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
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
        include.invalidateAll();
        includeShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeShare.hasPendingBindings()) {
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
        include.setLifecycleOwner(lifecycleOwner);
        includeShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valdazo.klyz.databinding.IncludeShareProductSmallLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeShare((com.valdazo.klyz.databinding.IncludeShareProductBigLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valdazo.klyz.databinding.IncludeShareProductSmallLayoutBinding Include, int fieldId) {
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
    private boolean onChangeIncludeShare(com.valdazo.klyz.databinding.IncludeShareProductBigLayoutBinding IncludeShare, int fieldId) {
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
        executeBindingsOn(include);
        executeBindingsOn(includeShare);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
