/*
 * Maps the inflated shop_info_settle_in_fragment view tree onto the fields of
 * ShopInfoSettleInFragmentBinding and keeps the eight included input-row bindings in step with it.
 * The constructor collects twenty views into an array indexed by the static tables, passes them to
 * the base class, clears the mapping tags and marks everything dirty. State is a single long of
 * dirty bits, guarded by synchronizing on this. invalidateAll, the onChange handlers and
 * executeBindings set or clear it, and hasPendingBindings reads it. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all visit the includes in one screen
 * order: name, ID, category, contact, phone, license number, license date, license address.
 */
package com.valdazo.klyz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdazo.klyz.R;

public class ShopInfoSettleInFragmentBindingImpl extends ShopInfoSettleInFragmentBinding {

    /**
     * Describes which slots of the twenty-entry bindings array are filled by included layouts, and
     * under which parent view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 matches the array length later passed to mapBindings, so the valid slots are
        // 0 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // All eight includes are children of the view in slot 1 and are stored in slots 2 through
        // 9 in layout order. The names, slot indexes and layout ids are parallel arrays, so the
        // nth entry of each describes the same include.
        sIncludes.setIncludes(1, 
            new String[] {"shop_settlein_input_layout", "shop_settlein_input_layout", "shop_settlein_input_layout", "shop_settlein_input_layout", "shop_settlein_input_layout", "shop_settlein_input_layout", "shop_settlein_input_layout", "shop_settlein_input_layout"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.shop_settlein_input_layout, R.layout.shop_settlein_input_layout, R.layout.shop_settlein_input_layout,
                R.layout.shop_settlein_input_layout, R.layout.shop_settlein_input_layout, R.layout.shop_settlein_input_layout,
                R.layout.shop_settlein_input_layout, R.layout.shop_settlein_input_layout});
        // Views that have an id but no binding tag are found by id; each id maps to one slot, here
        // 10 through 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_change_state, 10);
        sViewsWithIds.put(R.id.tv_state, 11);
        sViewsWithIds.put(R.id.ll_message, 12);
        sViewsWithIds.put(R.id.tv_message, 13);
        sViewsWithIds.put(R.id.ll_complaint, 14);
        sViewsWithIds.put(R.id.iv_idcard_first, 15);
        sViewsWithIds.put(R.id.iv_idcard_second, 16);
        sViewsWithIds.put(R.id.tv_idCard_valid_time_str, 17);
        sViewsWithIds.put(R.id.iv_other_first, 18);
        sViewsWithIds.put(R.id.iv_other_second, 19);
    }
    // views
    @NonNull
    private final com.valdazo.klyz.widget.JudgeNestedScrollView mboundView0;
    /**
     * Slots 0 and 1, the JudgeNestedScrollView root and the LinearLayout holding the input rows,
     * have no public field, so they are kept privately.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Public entry point; mapBindings walks the root once and returns the filled array before the
     * private constructor runs.
     */
    public ShopInfoSettleInFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ShopInfoSettleInFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow screen order while the parameters follow alphabetical field order.
        // For example, includeShopCategory takes bindings[4] and includeShopName takes
        // bindings[2]. The 8 is one observed local field per include, matching ids 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) bindings[4]
            , (com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) bindings[5]
            , (com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) bindings[3]
            , (com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) bindings[9]
            , (com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) bindings[8]
            , (com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) bindings[7]
            , (com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) bindings[2]
            , (com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (com.valdazo.klyz.widget.JudgeNestedScrollView) bindings[0];
        // Removes the tag that was needed only to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that root returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single 0x100 bit and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8, the flag not tied to any include, is set. Bits 0 to 7 start clear
                // because each include is invalidated by its own call below.
                mDirtyFlags = 0x100L;
        }
        includeShopName.invalidateAll();
        includeShopID.invalidateAll();
        includeShopCategory.invalidateAll();
        includeShopContact.invalidateAll();
        includeShopPhone.invalidateAll();
        includeShopLicenseNum.invalidateAll();
        includeShopLicenseDate.invalidateAll();
        includeShopLicenseAddress.invalidateAll();
        // Schedules a rebind; since the includes are contained, their own rebind requests also
        // arrive here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit 8, counts as pending. Otherwise the
            // includes are asked in screen order, and the first pending one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeShopName.hasPendingBindings()) {
            return true;
        }
        if (includeShopID.hasPendingBindings()) {
            return true;
        }
        if (includeShopCategory.hasPendingBindings()) {
            return true;
        }
        if (includeShopContact.hasPendingBindings()) {
            return true;
        }
        if (includeShopPhone.hasPendingBindings()) {
            return true;
        }
        if (includeShopLicenseNum.hasPendingBindings()) {
            return true;
        }
        if (includeShopLicenseDate.hasPendingBindings()) {
            return true;
        }
        if (includeShopLicenseAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any variable id, and the call reports true whatever it is given.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so any lifecycle-aware observation inside a row
        // follows this binding's lifecycle.
        includeShopName.setLifecycleOwner(lifecycleOwner);
        includeShopID.setLifecycleOwner(lifecycleOwner);
        includeShopCategory.setLifecycleOwner(lifecycleOwner);
        includeShopContact.setLifecycleOwner(lifecycleOwner);
        includeShopPhone.setLifecycleOwner(lifecycleOwner);
        includeShopLicenseNum.setLifecycleOwner(lifecycleOwner);
        includeShopLicenseDate.setLifecycleOwner(lifecycleOwner);
        includeShopLicenseAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the include's slot among the eight observed fields, not its screen
        // position: 0 is license address, 2 is name and 7 is license date.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeShopLicenseAddress((com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeShopCategory((com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeShopName((com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIncludeShopContact((com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) object, fieldId);
            case 4 :
                return onChangeIncludeShopID((com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) object, fieldId);
            case 5 :
                return onChangeIncludeShopLicenseNum((com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) object, fieldId);
            case 6 :
                return onChangeIncludeShopPhone((com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) object, fieldId);
            case 7 :
                return onChangeIncludeShopLicenseDate((com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) object, fieldId);
        }
        // Ids outside 0 to 7 report no change.
        return false;
    }
    private boolean onChangeIncludeShopLicenseAddress(com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding IncludeShopLicenseAddress, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, sets a bit and returns true, which
        // makes the base class request a rebind. A change to a single property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 belongs to license address; the handlers below use bits 1 to 7 in the
                    // same order as their localFieldId.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeShopCategory(com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding IncludeShopCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeShopName(com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding IncludeShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeShopContact(com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding IncludeShopContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeShopID(com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding IncludeShopID, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeShopLicenseNum(com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding IncludeShopLicenseNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeShopPhone(com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding IncludeShopPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeShopLicenseDate(com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding IncludeShopLicenseDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving during the pass sets
        // fresh bits that survive until the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // None of this binding's own views is updated here. The pass only runs each include's
        // pending bindings directly, in screen order.
        executeBindingsOn(includeShopName);
        executeBindingsOn(includeShopID);
        executeBindingsOn(includeShopCategory);
        executeBindingsOn(includeShopContact);
        executeBindingsOn(includeShopPhone);
        executeBindingsOn(includeShopLicenseNum);
        executeBindingsOn(includeShopLicenseDate);
        executeBindingsOn(includeShopLicenseAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeShopLicenseAddress
        flag 1 (0x2L): includeShopCategory
        flag 2 (0x4L): includeShopName
        flag 3 (0x8L): includeShopContact
        flag 4 (0x10L): includeShopID
        flag 5 (0x20L): includeShopLicenseNum
        flag 6 (0x40L): includeShopPhone
        flag 7 (0x80L): includeShopLicenseDate
        flag 8 (0x100L): null
    flag mapping end*/
}
