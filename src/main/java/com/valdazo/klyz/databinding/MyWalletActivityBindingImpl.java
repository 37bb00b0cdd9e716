package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class MyWalletActivityBindingImpl extends MyWalletActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alldailishang, 1);
        sViewsWithIds.put(R.id.allgift, 2);
        sViewsWithIds.put(R.id.alljingxiaoshang, 3);
        sViewsWithIds.put(R.id.allyongjin, 4);
        sViewsWithIds.put(R.id.layoutIncome, 5);
        sViewsWithIds.put(R.id.layoutRebateTaoKe, 6);
        sViewsWithIds.put(R.id.layoutWithdrawRecord, 7);
        sViewsWithIds.put(R.id.tvAgent, 8);
        sViewsWithIds.put(R.id.tvAllAmount, 9);
        sViewsWithIds.put(R.id.tvAllMoney, 10);
        sViewsWithIds.put(R.id.tvCommission, 11);
        sViewsWithIds.put(R.id.tvDayAgent, 12);
        sViewsWithIds.put(R.id.tvDayCommission, 13);
        sViewsWithIds.put(R.id.tvDayDistributor, 14);
        sViewsWithIds.put(R.id.tvDayGiftProfit, 15);
        sViewsWithIds.put(R.id.tvDayTaoke, 16);
        sViewsWithIds.put(R.id.tvDistributor, 17);
        sViewsWithIds.put(R.id.tvGiftProfit, 18);
        sViewsWithIds.put(R.id.tvReflectMoney, 19);
        sViewsWithIds.put(R.id.tvTaoke, 20);
        sViewsWithIds.put(R.id.tvWaitSettlement, 21);
        sViewsWithIds.put(R.id.tvWithdraw, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyWalletActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private MyWalletActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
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
