/*
 * Builds the settle-in account screen's binding from a fourteen-slot view array: the root and a
 * body LinearLayout, eight included sub-layouts that become nested bindings, and four views found
 * by id. Each nested binding is observed as one local field, with one dirty bit per include plus a
 * separate bit for a full invalidate. Invalidation, pending checks, the lifecycle owner and
 * binding execution are all passed on to the eight nested bindings, so the whole tree is refreshed
 * together. No variables are bound and no view values are set here.
 */
package com.valdazo.klyz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class ShopSettleinAccountActivityBindingImpl extends ShopSettleinAccountActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 the body, 2 to 9 the includes, and 10 to 13 the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // All eight includes sit inside slot 1. The three arrays line up by position, so the
        // second entry, a title layout, goes to slot 3, and the sixth, the select-text layout,
        // goes to slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"shop_settlein_head_message_layout", "shop_settlein_title_layout", "shop_settlein_input_layout", "shop_settlein_input_layout", "shop_settlein_title_layout", "shop_settlein_select_text_layout", "shop_settlein_input_layout", "shop_settlein_input_layout"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.valdazo.klyz.R.layout.shop_settlein_head_message_layout, com.valdazo.klyz.R.layout.shop_settlein_title_layout, com.valdazo.klyz.R.layout.shop_settlein_input_layout, com.valdazo.klyz.R.layout.shop_settlein_input_layout, com.valdazo.klyz.R.layout.shop_settlein_title_layout, com.valdazo.klyz.R.layout.shop_settlein_select_text_layout, com.valdazo.klyz.R.layout.shop_settlein_input_layout, com.valdazo.klyz.R.layout.shop_settlein_input_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views follow the included slots, so their numbering starts at 10.
        sViewsWithIds.put(R.id.ll_bank_card, 10);
        sViewsWithIds.put(R.id.tv_bank_card, 11);
        sViewsWithIds.put(R.id.iv_bank_card, 12);
        sViewsWithIds.put(R.id.btn_save, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.LinearLayout layoutBody;

    // control flags
    private long mDirtyFlags = -1L;

    public ShopSettleinAccountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 matches the IncludedLayouts size and the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShopSettleinAccountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 local fields are one per nested binding and match the ids handled in
        // onFieldChange. Slots are cast in the superclass parameter order, so for example slot 2
        // becomes includeMessage and slot 7 becomes includeBank.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[13]
            , (com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) bindings[4]
            , (com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) bindings[5]
            , (com.valdazo.klyz.databinding.ShopSettleinSelectTextLayoutBinding) bindings[7]
            , (com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) bindings[8]
            , (com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) bindings[9]
            , (com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding) bindings[2]
            , (com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding) bindings[3]
            , (com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // The body container holds every include. Like the root, its tag is cleared after mapping.
        this.layoutBody = (android.widget.LinearLayout) bindings[1];
        this.layoutBody.setTag(null);
        setRootTag(root);
        // The flags start as -1L, with all bits set, so hasPendingBindings is true until the first
        // pass. invalidateAll then sets them to 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is the bit just above the eight per-include bits, 0x1 to 0x80, so a full
            // invalidate never overlaps a single include's change bit.
            mDirtyFlags = 0x100L;
        }
        // Each nested binding is invalidated too, so the whole tree rebinds. requestRebind comes
        // last, after every child is marked.
        includeMessage.invalidateAll();
        includeTitle1.invalidateAll();
        includeAlipay.invalidateAll();
        includeAlipayName.invalidateAll();
        includeTitle2.invalidateAll();
        includeBank.invalidateAll();
        includeBankAccount.invalidateAll();
        includeBankPhone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once its own flags are clear, the nested bindings are asked in layout order, and the
        // first one with pending work makes the result true. The result is false only when all
        // eight report nothing pending.
        if (includeMessage.hasPendingBindings()) {
            return true;
        }
        if (includeTitle1.hasPendingBindings()) {
            return true;
        }
        if (includeAlipay.hasPendingBindings()) {
            return true;
        }
        if (includeAlipayName.hasPendingBindings()) {
            return true;
        }
        if (includeTitle2.hasPendingBindings()) {
            return true;
        }
        if (includeBank.hasPendingBindings()) {
            return true;
        }
        if (includeBankAccount.hasPendingBindings()) {
            return true;
        }
        if (includeBankPhone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to every nested binding, so their observed data follows the same
        // lifecycle as this one.
        includeMessage.setLifecycleOwner(lifecycleOwner);
        includeTitle1.setLifecycleOwner(lifecycleOwner);
        includeAlipay.setLifecycleOwner(lifecycleOwner);
        includeAlipayName.setLifecycleOwner(lifecycleOwner);
        includeTitle2.setLifecycleOwner(lifecycleOwner);
        includeBank.setLifecycleOwner(lifecycleOwner);
        includeBankAccount.setLifecycleOwner(lifecycleOwner);
        includeBankPhone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the include's observed-field index, not its slot. 0 is includeMessage, 1
        // includeBankAccount, 2 includeBankPhone, 3 includeBank, 4 includeTitle2, 5 includeAlipay,
        // 6 includeTitle1 and 7 includeAlipayName. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMessage((com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBankAccount((com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeBankPhone((com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIncludeBank((com.valdazo.klyz.databinding.ShopSettleinSelectTextLayoutBinding) object, fieldId);
            case 4 :
                return onChangeIncludeTitle2((com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding) object, fieldId);
            case 5 :
                return onChangeIncludeAlipay((com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) object, fieldId);
            case 6 :
                return onChangeIncludeTitle1((com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding) object, fieldId);
            case 7 :
                return onChangeIncludeAlipayName((com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMessage(com.valdazo.klyz.databinding.ShopSettleinHeadMessageLayoutBinding IncludeMessage, int fieldId) {
        // Only fieldId 0 sets the bit. Any other field id leaves the flags unchanged and returns
        // false, reporting no rebind needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBankAccount(com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding IncludeBankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is 1 shifted left by the local field id, so id 1 gives 0x2. The
                    // handlers below follow the same rule, up to 0x80 for id 7.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBankPhone(com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding IncludeBankPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBank(com.valdazo.klyz.databinding.ShopSettleinSelectTextLayoutBinding IncludeBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Id 3 gives 0x8. The handler for includeBank is mapped the same way as the
                    // others.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle2(com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding IncludeTitle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAlipay(com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding IncludeAlipay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle1(com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding IncludeTitle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAlipayName(com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding IncludeAlipayName, int fieldId) {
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
        // The flags are read and zeroed under the lock, so a change that arrives during the pass
        // sets a fresh bit and leads to another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each nested binding runs its own pending bindings, in the order the includes appear in
        // the body layout.
        executeBindingsOn(includeMessage);
        executeBindingsOn(includeTitle1);
        executeBindingsOn(includeAlipay);
        executeBindingsOn(includeAlipayName);
        executeBindingsOn(includeTitle2);
        executeBindingsOn(includeBank);
        executeBindingsOn(includeBankAccount);
        executeBindingsOn(includeBankPhone);
    }
}
