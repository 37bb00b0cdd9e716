package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class OrderConfirmProductItemBindingImpl extends OrderConfirmProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etRemark, 1);
        sViewsWithIds.put(R.id.ivShopIcon, 2);
        sViewsWithIds.put(R.id.layoutCoupon, 3);
        sViewsWithIds.put(R.id.layoutIntegral, 4);
        sViewsWithIds.put(R.id.layoutItemTotalMoney, 5);
        sViewsWithIds.put(R.id.layoutRemark, 6);
        sViewsWithIds.put(R.id.layoutShipping, 7);
        sViewsWithIds.put(R.id.rvProductInfo, 8);
        sViewsWithIds.put(R.id.tvCoupon, 9);
        sViewsWithIds.put(R.id.tvCouponMoney, 10);
        sViewsWithIds.put(R.id.tvIntegral, 11);
        sViewsWithIds.put(R.id.tvIntegralMoney, 12);
        sViewsWithIds.put(R.id.tvItemTotalMoney, 13);
        sViewsWithIds.put(R.id.tvRemark, 14);
        sViewsWithIds.put(R.id.tvShipping, 15);
        sViewsWithIds.put(R.id.tvShippingMoney, 16);
        sViewsWithIds.put(R.id.tvShopName, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderConfirmProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private OrderConfirmProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.belnoto.common.widgets.FinalCircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
