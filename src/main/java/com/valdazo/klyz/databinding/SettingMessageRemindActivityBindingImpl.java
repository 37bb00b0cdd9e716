/*
 * Binds the message-reminder screen, whose inner LinearLayout in slot 1 holds five instances of
 * the same item layout in slots 2 to 6. Each include is a local field with its own dirty bit, set
 * when that row reports a change; invalidateAll sets a separate, higher bit and then invalidates
 * every row. hasPendingBindings, setLifecycleOwner and executeBindings likewise handle this
 * binding and then each row. Adding a row means updating together the include table, the
 * constructor, the local field count, every forwarding method and the flag mapping.
 */
package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class SettingMessageRemindActivityBindingImpl extends SettingMessageRemindActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the scroll root, 1 the LinearLayout that declares the includes, 2 to 6
        // the item rows and 7 to 9 the three id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three arrays line up by index, so the first include name goes into slot 2 with the
        // first layout id, and so on up to slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"setting_message_remind_item", "setting_message_remind_item", "setting_message_remind_item", "setting_message_remind_item", "setting_message_remind_item"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.setting_message_remind_item, R.layout.setting_message_remind_item, R.layout.setting_message_remind_item, R.layout.setting_message_remind_item,
                R.layout.setting_message_remind_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAcceptAllNotice, 7);
        // This id comes from com.belnoto.common.R, so the layout must use that module's tvTitle
        // id.
        sViewsWithIds.put(com.belnoto.common.R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.btSwitch, 9);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public SettingMessageRemindActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SettingMessageRemindActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per row. Arguments follow the superclass parameter order, so the
        // slots are not taken in sequence. For example, includeActivityNotice comes from slot 5
        // and includeDynamicNotice from slot 2, which gives the slot order dynamic, earn, service,
        // activity, system.
        super(bindingComponent, root, 5
            , (android.widget.ToggleButton) bindings[9]
            , (com.valdazo.klyz.databinding.SettingMessageRemindItemBinding) bindings[5]
            , (com.valdazo.klyz.databinding.SettingMessageRemindItemBinding) bindings[2]
            , (com.valdazo.klyz.databinding.SettingMessageRemindItemBinding) bindings[3]
            , (com.valdazo.klyz.databinding.SettingMessageRemindItemBinding) bindings[4]
            , (com.valdazo.klyz.databinding.SettingMessageRemindItemBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The LinearLayout that holds the rows has no public field and is held only here.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, just above the five row bits 0x1 to 0x10, so a full invalidation
                // never reads as one row's change.
                mDirtyFlags = 0x20L;
        }
        // Rows are invalidated in slot order, which differs from the order of their dirty bits.
        includeDynamicNotice.invalidateAll();
        includeEarnNotice.invalidateAll();
        includeServiceNotice.invalidateAll();
        includeActivityNotice.invalidateAll();
        includeSystemNotice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first. After that, the first row with pending work
        // returns true, and false means neither this binding nor any row has work.
        if (includeDynamicNotice.hasPendingBindings()) {
            return true;
        }
        if (includeEarnNotice.hasPendingBindings()) {
            return true;
        }
        if (includeServiceNotice.hasPendingBindings()) {
            return true;
        }
        if (includeActivityNotice.hasPendingBindings()) {
            return true;
        }
        if (includeSystemNotice.hasPendingBindings()) {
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
        // Each row gets the same owner, so all five follow one lifecycle.
        includeDynamicNotice.setLifecycleOwner(lifecycleOwner);
        includeEarnNotice.setLifecycleOwner(lifecycleOwner);
        includeServiceNotice.setLifecycleOwner(lifecycleOwner);
        includeActivityNotice.setLifecycleOwner(lifecycleOwner);
        includeSystemNotice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the row: 0 dynamic, 1 earn, 2 system, 3 activity, 4 service. That is
        // neither the slot order nor the order used by invalidateAll. Any id outside 0 to 4
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeDynamicNotice((com.valdazo.klyz.databinding.SettingMessageRemindItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludeEarnNotice((com.valdazo.klyz.databinding.SettingMessageRemindItemBinding) object, fieldId);
            case 2 :
                return onChangeIncludeSystemNotice((com.valdazo.klyz.databinding.SettingMessageRemindItemBinding) object, fieldId);
            case 3 :
                return onChangeIncludeActivityNotice((com.valdazo.klyz.databinding.SettingMessageRemindItemBinding) object, fieldId);
            case 4 :
                return onChangeIncludeServiceNotice((com.valdazo.klyz.databinding.SettingMessageRemindItemBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0: change of any property
    private boolean onChangeIncludeDynamicNotice(com.valdazo.klyz.databinding.SettingMessageRemindItemBinding IncludeDynamicNotice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeEarnNotice(com.valdazo.klyz.databinding.SettingMessageRemindItemBinding IncludeEarnNotice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeSystemNotice(com.valdazo.klyz.databinding.SettingMessageRemindItemBinding IncludeSystemNotice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Row 2 sets bit 0x4; if 0x20 is already pending from a full invalidation,
                        // the flags become 0x24.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeActivityNotice(com.valdazo.klyz.databinding.SettingMessageRemindItemBinding IncludeActivityNotice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeServiceNotice(com.valdazo.klyz.databinding.SettingMessageRemindItemBinding IncludeServiceNotice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            // Reading and clearing together under the lock means a row change marked after this
            // point stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each row runs its own pending bindings inside this pass, in slot order.
        executeBindingsOn(includeDynamicNotice);
        executeBindingsOn(includeEarnNotice);
        executeBindingsOn(includeServiceNotice);
        executeBindingsOn(includeActivityNotice);
        executeBindingsOn(includeSystemNotice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDynamicNotice
        flag 1 (0x2L): includeEarnNotice
        flag 2 (0x4L): includeSystemNotice
        flag 3 (0x8L): includeActivityNotice
        flag 4 (0x10L): includeServiceNotice
    flag mapping end*/
}
