/*
 * Concrete binding for main_mine_head_top_layout that finds every view with an id once and hands
 * all of them to MainMineHeadTopLayoutBinding. A static table maps each view id to a slot index.
 * The public constructor has mapBindings walk the root's view tree and fill a 42-slot array. The
 * private constructor then casts each slot to its field type, in the superclass's parameter order.
 * The layout binds no variables and no observable fields, so the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a single dirty bit.
 */
package com.valdazo.klyz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class MainMineHeadTopLayoutBindingImpl extends MainMineHeadTopLayoutBinding  {

    /**
     * Null because mapBindings has no included layouts to bind here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are slot indexes in the bindings array; slot 0 is kept for
     * the root, so the indexes run from 1 to 41.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutLogin, 1);
        sViewsWithIds.put(R.id.layoutUserInfo, 2);
        sViewsWithIds.put(R.id.layoutUserHead, 3);
        sViewsWithIds.put(R.id.ivUserHead, 4);
        sViewsWithIds.put(R.id.tvCertificationState, 5);
        sViewsWithIds.put(R.id.tvNoCertificationState, 6);
        sViewsWithIds.put(R.id.layoutWallet, 7);
        sViewsWithIds.put(R.id.tvNickName, 8);
        sViewsWithIds.put(R.id.ivEditNickName, 9);
        sViewsWithIds.put(R.id.tvUserType, 10);
        sViewsWithIds.put(R.id.youren, 11);
        sViewsWithIds.put(R.id.tvInviteCode, 12);
        sViewsWithIds.put(R.id.ivCopyInviteCode, 13);
        sViewsWithIds.put(R.id.meiren, 14);
        sViewsWithIds.put(R.id.layoutGoLogin, 15);
        sViewsWithIds.put(R.id.layoutGloryValue, 16);
        sViewsWithIds.put(R.id.layoutIntegralExplain, 17);
        sViewsWithIds.put(R.id.tvIntegralTotal, 18);
        sViewsWithIds.put(R.id.tvVipGradeInfo, 19);
        sViewsWithIds.put(R.id.ivVipIcon, 20);
        sViewsWithIds.put(R.id.tvVipGrade, 21);
        sViewsWithIds.put(R.id.ivHelp, 22);
        sViewsWithIds.put(R.id.tvIntegralTotalPg, 23);
        sViewsWithIds.put(R.id.pg, 24);
        sViewsWithIds.put(R.id.layoutTaskCenter, 25);
        sViewsWithIds.put(R.id.layoutOpenMember, 26);
        sViewsWithIds.put(R.id.ivMemberIcon, 27);
        sViewsWithIds.put(R.id.tvVipDes, 28);
        sViewsWithIds.put(R.id.rvTop, 29);
        sViewsWithIds.put(R.id.layoutAllOrder, 30);
        sViewsWithIds.put(R.id.tvWaitPay, 31);
        sViewsWithIds.put(R.id.tvWaitDelivery, 32);
        sViewsWithIds.put(R.id.tvWaitReceive, 33);
        sViewsWithIds.put(R.id.tvFinish, 34);
        sViewsWithIds.put(R.id.tvSaleAfter, 35);
        sViewsWithIds.put(R.id.tvallMyFriend, 36);
        sViewsWithIds.put(R.id.tvMyFriend, 37);
        sViewsWithIds.put(R.id.tvMyFriendNum, 38);
        sViewsWithIds.put(R.id.tvInviteFriend, 39);
        sViewsWithIds.put(R.id.rvTopService, 40);
        sViewsWithIds.put(R.id.rvBottomService, 41);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public MainMineHeadTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the length of the array mapBindings fills: the root in slot 0 plus the 41 ids in
        // the table. It must be greater than the highest index, 41, or storing that slot would go
        // out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private MainMineHeadTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. Each cast reads the slot the static table assigned
        // to that id; for example, R.id.ivCopyInviteCode maps to 13, so bindings[13] comes first,
        // matching the first view parameter. Reordering these arguments without matching the
        // superclass parameters would put views into the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (com.belnoto.common.widgets.FinalCircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings has already used the root's tag to place it in slot 0, so the tag is cleared
        // here.
        this.rootScrollView.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag needed, because no variable needs a bit of its own.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports success for every variableId and discards the value, since nothing here
            // reads it.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock invalidateAll uses, so a concurrent
        // invalidate is either seen here or kept for the next pass. With no expressions in the
        // layout, nothing is written to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a new binding counts as pending; the constructor's
     * invalidateAll then narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
