/*
 * Concrete binding for the settle-in screen. It maps the inflated view tree into a 30-slot array,
 * hands the slots to the abstract parent, and then keeps ten included sub-layout bindings in step
 * with itself. Slot 0 is the root LinearLayout and slot 1 an inner LinearLayout hosting the
 * includes in slots 2 to 11; slots 12 to 29 hold views found by resource id. A 64-bit dirty mask,
 * guarded by synchronizing on this, records which include reported a change. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all ten includes, and
 * executeBindings sets nothing on views itself.
 */
package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class ShopSettleinActivityBindingImpl extends ShopSettleinActivityBinding  {

    /**
     * Tells mapBindings which layouts are included inside which parent slot, so each include gets
     * its own binding in a fixed slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 is the total slot count: the highest index used, 29, plus one. It must match the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The three parallel arrays line up by position. The first entry, the head-message layout,
        // goes into slot 2 and becomes includeMessage; the fourth, a select-text layout, goes into
        // slot 5 and becomes includeType. All ten sit inside the view in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"shop_settlein_head_message_layout", "shop_settlein_title_layout", "shop_settlein_input_layout", "shop_settlein_select_text_layout", "shop_settlein_title_layout", "shop_settlein_input_layout", "shop_settlein_input_layout", "shop_settlein_title_layout", "shop_settlein_select_text_layout", "shop_settlein_title_layout"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.shop_settlein_head_message_layout, R.layout.shop_settlein_title_layout,
                R.layout.shop_settlein_input_layout, R.layout.shop_settlein_select_text_layout,
                R.layout.shop_settlein_title_layout, R.layout.shop_settlein_input_layout,
                R.layout.shop_settlein_input_layout, R.layout.shop_settlein_title_layout,
                R.layout.shop_settlein_select_text_layout, R.layout.shop_settlein_title_layout});
        // Maps ids of views that have no binding expressions to fixed slots 12 to 29, so
        // mapBindings places them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_site_photo, 12);
        sViewsWithIds.put(R.id.iv_site_photo, 13);
        sViewsWithIds.put(R.id.ll_area, 14);
        sViewsWithIds.put(R.id.et_area_text, 15);
        sViewsWithIds.put(R.id.ll_address, 16);
        sViewsWithIds.put(R.id.et_address_text, 17);
        sViewsWithIds.put(R.id.iv_idcard_first, 18);
        sViewsWithIds.put(R.id.iv_idcard_second, 19);
        sViewsWithIds.put(R.id.iv_idcard, 20);
        sViewsWithIds.put(R.id.iv_license_first, 21);
        sViewsWithIds.put(R.id.iv_license, 22);
        sViewsWithIds.put(R.id.iv_other_first, 23);
        sViewsWithIds.put(R.id.iv_other_second, 24);
        sViewsWithIds.put(R.id.iv_other, 25);
        sViewsWithIds.put(R.id.ll_agreement, 26);
        sViewsWithIds.put(R.id.iv_agreement, 27);
        sViewsWithIds.put(R.id.tv_agreement, 28);
        sViewsWithIds.put(R.id.btn_save, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner container in slot 1 that holds every include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root and fills a 30-element array using sIncludes and sViewsWithIds; the
     * private constructor then unpacks it.
     */
    public ShopSettleinActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * 10 is the local field count, one per include, matching localFieldId 0 to 9 in onFieldChange.
     * The casts follow the parent's parameter order, so slot numbers jump around: btnSave comes
     * first from slot 29, then etAddressText from slot 17.
     */
    private ShopSettleinActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[29]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.valdazo.klyz.databinding.ShopSettleinSelectTextLayoutBinding) bindings[10]
            , (com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding) bindings[2]
            , (com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) bindings[7]
            , (com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) bindings[8]
            , (com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) bindings[4]
            , (com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding) bindings[9]
            , (com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding) bindings[11]
            , (com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding) bindings[3]
            , (com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding) bindings[6]
            , (com.valdazo.klyz.databinding.ShopSettleinSelectTextLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping pass read to locate this view; slot 1 gets the same treatment
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the library can later return it for that view.
        setRootTag(root);
        // Must run after every field is assigned, because invalidateAll dereferences each include
        // field. It also narrows the all-ones starting mask to flag 10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any include bits are cleared. Only flag 10 stays on,
                // which the flag map ties to no include, so a rebind is pending even before any
                // include reports a change.
                mDirtyFlags = 0x400L;
        }
        // Each include is invalidated too, so a full refresh reaches the sub-layouts and not just
        // this binding.
        includeMessage.invalidateAll();
        includeTitleShop.invalidateAll();
        includeShopName.invalidateAll();
        includeType.invalidateAll();
        includeTitleUser.invalidateAll();
        includeName.invalidateAll();
        includePhone.invalidateAll();
        includeTitleAccount.invalidateAll();
        includeAccount.invalidateAll();
        includeTitleOther.invalidateAll();
        // Schedules executeBindings through the library instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then the includes in turn, and the first
            // pending one ends the search. The method returns false only when the mask is 0 and
            // none of the ten has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMessage.hasPendingBindings()) {
            return true;
        }
        if (includeTitleShop.hasPendingBindings()) {
            return true;
        }
        if (includeShopName.hasPendingBindings()) {
            return true;
        }
        if (includeType.hasPendingBindings()) {
            return true;
        }
        if (includeTitleUser.hasPendingBindings()) {
            return true;
        }
        if (includeName.hasPendingBindings()) {
            return true;
        }
        if (includePhone.hasPendingBindings()) {
            return true;
        }
        if (includeTitleAccount.hasPendingBindings()) {
            return true;
        }
        if (includeAccount.hasPendingBindings()) {
            return true;
        }
        if (includeTitleOther.hasPendingBindings()) {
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
        // Every include gets the same owner as this binding, so they all observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeMessage.setLifecycleOwner(lifecycleOwner);
        includeTitleShop.setLifecycleOwner(lifecycleOwner);
        includeShopName.setLifecycleOwner(lifecycleOwner);
        includeType.setLifecycleOwner(lifecycleOwner);
        includeTitleUser.setLifecycleOwner(lifecycleOwner);
        includeName.setLifecycleOwner(lifecycleOwner);
        includePhone.setLifecycleOwner(lifecycleOwner);
        includeTitleAccount.setLifecycleOwner(lifecycleOwner);
        includeAccount.setLifecycleOwner(lifecycleOwner);
        includeTitleOther.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to mask bit 1 << n, as the flag map lists. For example, 0 is
        // includeTitleUser (0x1) and 5 is includeMessage (0x20). Ids outside 0 to 9 return false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleUser((com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludePhone((com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeType((com.valdazo.klyz.databinding.ShopSettleinSelectTextLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIncludeTitleShop((com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding) object, fieldId);
            case 4 :
                return onChangeIncludeAccount((com.valdazo.klyz.databinding.ShopSettleinSelectTextLayoutBinding) object, fieldId);
            case 5 :
                return onChangeIncludeMessage((com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding) object, fieldId);
            case 6 :
                return onChangeIncludeName((com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) object, fieldId);
            case 7 :
                return onChangeIncludeTitleOther((com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding) object, fieldId);
            case 8 :
                return onChangeIncludeShopName((com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) object, fieldId);
            case 9 :
                return onChangeIncludeTitleAccount((com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: it ORs bit 0 (0x1) into the mask and returns true so the
     * base class requests a rebind. Any other fieldId leaves the mask alone and returns false.
     * Each onChange method below follows this pattern with its own bit.
     */
    private boolean onChangeIncludeTitleUser(com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding IncludeTitleUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePhone(com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding IncludePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeType(com.valdazo.klyz.databinding.ShopSettleinSelectTextLayoutBinding IncludeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a fieldId 0 report here sets bit 3, turning a mask of 0x400 into 0x408.
     */
    private boolean onChangeIncludeTitleShop(com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding IncludeTitleShop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAccount(com.valdazo.klyz.databinding.ShopSettleinSelectTextLayoutBinding IncludeAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMessage(com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding IncludeMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeName(com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding IncludeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitleOther(com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding IncludeTitleOther, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeShopName(com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding IncludeShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitleAccount(com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding IncludeTitleAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x200 is the highest include bit; bit 10 (0x400) is set only by
                    // invalidateAll.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset in one synchronized block. A change reported during this
        // pass therefore sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every include is run on each pass, in the order of slots 2 to 11.
        executeBindingsOn(includeMessage);
        executeBindingsOn(includeTitleShop);
        executeBindingsOn(includeShopName);
        executeBindingsOn(includeType);
        executeBindingsOn(includeTitleUser);
        executeBindingsOn(includeName);
        executeBindingsOn(includePhone);
        executeBindingsOn(includeTitleAccount);
        executeBindingsOn(includeAccount);
        executeBindingsOn(includeTitleOther);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleUser
        flag 1 (0x2L): includePhone
        flag 2 (0x4L): includeType
        flag 3 (0x8L): includeTitleShop
        flag 4 (0x10L): includeAccount
        flag 5 (0x20L): includeMessage
        flag 6 (0x40L): includeName
        flag 7 (0x80L): includeTitleOther
        flag 8 (0x100L): includeShopName
        flag 9 (0x200L): includeTitleAccount
        flag 10 (0x400L): null
    flag mapping end*/
}
