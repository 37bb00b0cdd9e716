/*
 * Finds the 45 id-tagged views of a LinearLayout-rooted view tree, casts each to its widget type
 * and passes them to the parent binding's constructor. A static table maps each view id to a slot
 * in the array that mapBindings fills, with slot 0 kept for the root. The private constructor then
 * picks slots in the order the parent's parameters expect. No variables or observable fields are
 * bound, so the dirty-flag methods only track whether a rebind pass is pending: construction marks
 * the binding dirty, and executeBindings clears the flag without touching any view.
 */
package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainMineHeadTopNewLayoutBindingImpl extends MainMineHeadTopNewLayoutBinding  {

    /**
     * Stays null because nothing here maps included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Keys are view resource ids and values are slots in the bindings array. Slot 0 belongs to
        // the root, so these entries use slots 1 to 45 and mapBindings is asked for 46 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valdazo.klyz.R.id.ivSetting, 1);
        sViewsWithIds.put(com.valdazo.klyz.R.id.layoutLogin, 2);
        sViewsWithIds.put(com.valdazo.klyz.R.id.layoutUserInfo, 3);
        sViewsWithIds.put(com.valdazo.klyz.R.id.layoutUserHead, 4);
        sViewsWithIds.put(com.valdazo.klyz.R.id.ivUserHead, 5);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvCertificationState, 6);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvNoCertificationState, 7);
        sViewsWithIds.put(com.valdazo.klyz.R.id.layoutWallet, 8);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvNickName, 9);
        sViewsWithIds.put(com.valdazo.klyz.R.id.ivEditNickName, 10);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvUserType, 11);
        sViewsWithIds.put(com.valdazo.klyz.R.id.youren, 12);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvInviteCode, 13);
        sViewsWithIds.put(com.valdazo.klyz.R.id.ivCopyInviteCode, 14);
        sViewsWithIds.put(com.valdazo.klyz.R.id.meiren, 15);
        sViewsWithIds.put(com.valdazo.klyz.R.id.layoutGoLogin, 16);
        sViewsWithIds.put(com.valdazo.klyz.R.id.layoutGloryValue, 17);
        sViewsWithIds.put(com.valdazo.klyz.R.id.layoutIntegralExplain, 18);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvIntegralTotal, 19);
        sViewsWithIds.put(com.valdazo.klyz.R.id.ivVipIcon, 20);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvVipGrade, 21);
        sViewsWithIds.put(com.valdazo.klyz.R.id.ivHelp, 22);
        sViewsWithIds.put(com.valdazo.klyz.R.id.pg, 23);
        sViewsWithIds.put(com.valdazo.klyz.R.id.layoutOpenMember, 24);
        sViewsWithIds.put(com.valdazo.klyz.R.id.ivMemberIcon, 25);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvVipDes, 26);
        sViewsWithIds.put(com.valdazo.klyz.R.id.layoutCardPackage, 27);
        sViewsWithIds.put(com.valdazo.klyz.R.id.layoutIntegral, 28);
        sViewsWithIds.put(com.valdazo.klyz.R.id.layoutTaskCenter, 29);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvGloryValue, 30);
        sViewsWithIds.put(com.valdazo.klyz.R.id.layoutAllOrder, 31);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvWaitPay, 32);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvWaitDelivery, 33);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvWaitReceive, 34);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvFinish, 35);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvSaleAfter, 36);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvStartBusinessCenter, 37);
        sViewsWithIds.put(com.valdazo.klyz.R.id.rvGrapefruitService, 38);
        // This id is read from a different R class than the other entries, but it is treated like
        // any other entry and takes slot 39.
        sViewsWithIds.put(com.belnoto.common.R.id.tvTitle, 39);
        sViewsWithIds.put(com.valdazo.klyz.R.id.tvDescribe, 40);
        sViewsWithIds.put(com.valdazo.klyz.R.id.rvMallManage, 41);
        sViewsWithIds.put(com.valdazo.klyz.R.id.layoutDealerManage, 42);
        sViewsWithIds.put(com.valdazo.klyz.R.id.rvDealerManage, 43);
        sViewsWithIds.put(com.valdazo.klyz.R.id.layoutAgentManage, 44);
        sViewsWithIds.put(com.valdazo.klyz.R.id.rvAgentManage, 45);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as dirty before the constructor's
     * invalidateAll runs. Every method below reads or writes it only while holding this object's
     * lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    /**
     * Public entry point. mapBindings walks root and returns a 46-slot array, which the private
     * constructor unpacks.
     */
    public MainMineHeadTopNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private MainMineHeadTopNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The views follow the parent constructor's
        // parameter order, not slot order: slot 14 (ivCopyInviteCode) comes first and slot 1
        // (ivSetting) fifth. Reordering these lines hands views to the wrong parameters. A cast
        // fails with ClassCastException if the layout's view type differs from the one named here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (com.belnoto.common.widgets.FinalCircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Slot 0 is the root view. The layout's root must be a LinearLayout or this cast fails.
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        // Removes the root view's plain tag now that the views have been mapped.
        this.boundRoot.setTag(null);
        // Stores this binding on root, so a later lookup from the view can return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the base class to schedule
     * executeBindings. The lock is released before requestRebind is called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and true again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and value without storing anything or requesting a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so no change callback leads to a
     * rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock, which is what makes hasPendingBindings turn
     * false. No view is updated afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
