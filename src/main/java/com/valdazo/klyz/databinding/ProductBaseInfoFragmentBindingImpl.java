/*
 * Connects its layout's views and nine included sub-layout bindings, and relays each binding
 * lifecycle call to those includes. The static tables tell mapBindings which array slot each
 * included layout and each id-bearing view lands in, and the private constructor passes those
 * slots to the base class. The shared state is mDirtyFlags, guarded by synchronized(this), with
 * one bit per include plus bit 0x200 for a full refresh. invalidateAll, or a change reported
 * through onFieldChange, sets bits; requestRebind then schedules executeBindings, which clears the
 * bits and runs each include's pending bindings.
 */
package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class ProductBaseInfoFragmentBindingImpl extends ProductBaseInfoFragmentBinding {

    /**
     * For each parent slot, this table lists the included layout names, the binding slots their
     * bindings occupy, and their layout resources.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 20 slots that mapBindings fills, so indexes 0 to 19 are shared across
        // both tables.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The six includes inside view slot 1 get binding slots 8 to 13 in the order listed, so
        // slot 8 is the first product_input_layout and slot 13 is the head message include.
        sIncludes.setIncludes(1, 
            new String[] {"product_input_layout", "product_input_layout", "product_select_text_layout", "product_select_text_layout", "product_input_layout", "product_head_message_layout"},
            new int[] {8, 9, 10, 11, 12, 13},
            new int[] {R.layout.product_input_layout, R.layout.product_input_layout, R.layout.product_select_text_layout,
                R.layout.product_select_text_layout, R.layout.product_input_layout, R.layout.product_head_message_layout});
        // Slots 2, 3 and 4 each hold a single include, whose bindings are placed at slots 5, 6 and
        // 7.
        sIncludes.setIncludes(2, 
            new String[] {"product_head_message_layout"},
            new int[] {5},
            new int[] {R.layout.product_head_message_layout});
        sIncludes.setIncludes(3, 
            new String[] {"product_upphoto_layout"},
            new int[] {6},
            new int[] {R.layout.product_upphoto_layout});
        sIncludes.setIncludes(4, 
            new String[] {"product_upphoto_layout"},
            new int[] {7},
            new int[] {R.layout.product_upphoto_layout});
        // Views found by id rather than by tag are stored at slots 14 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_photo_title, 14);
        sViewsWithIds.put(R.id.tv_photo_message, 15);
        sViewsWithIds.put(R.id.cv_photo, 16);
        sViewsWithIds.put(R.id.rv_photo, 17);
        sViewsWithIds.put(R.id.tv_details_title, 18);
        sViewsWithIds.put(R.id.btn_next, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;

    /**
     * mapBindings walks root once and returns an Object array of 20 entries, indexed by the slots
     * from the static tables, which the private constructor then unpacks.
     */
    public ProductBaseInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ProductBaseInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of local fields to observe, one per included binding, matching cases
        // 0 to 8 of onFieldChange; each cast takes a view or include binding from its slot.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.valdazo.klyz.databinding.ProductUpphotoLayoutBinding) bindings[7]
            , (com.valdazo.klyz.databinding.ProductHeadMessageLayoutBinding) bindings[5]
            , (com.valdazo.klyz.databinding.ProductHeadMessageLayoutBinding) bindings[13]
            , (com.valdazo.klyz.databinding.ProductInputLayoutBinding) bindings[8]
            , (com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding) bindings[10]
            , (com.valdazo.klyz.databinding.ProductInputLayoutBinding) bindings[12]
            , (com.valdazo.klyz.databinding.ProductInputLayoutBinding) bindings[9]
            , (com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding) bindings[11]
            , (com.valdazo.klyz.databinding.ProductUpphotoLayoutBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Tags are cleared on the views taken by slot number, and setRootTag then links this
        // binding to root.
        this.cvDetailsPhoto.setTag(null);
        this.cvVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is flag 9, the bit not tied to any include; assigning rather than ORing drops any
        // include bits already set, since each include is invalidated directly below.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        includeMessage.invalidateAll();
        includeVideo.invalidateAll();
        includeDetailsPhoto.invalidateAll();
        includeProductMainTitle.invalidateAll();
        includeProductTitle.invalidateAll();
        includeProductMainType.invalidateAll();
        includeProductType.invalidateAll();
        includeProductTag.invalidateAll();
        includeMessageTag.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, then each include in turn; the first include with work
        // short-circuits the rest.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMessage.hasPendingBindings()) {
            return true;
        }
        if (includeVideo.hasPendingBindings()) {
            return true;
        }
        if (includeDetailsPhoto.hasPendingBindings()) {
            return true;
        }
        if (includeProductMainTitle.hasPendingBindings()) {
            return true;
        }
        if (includeProductTitle.hasPendingBindings()) {
            return true;
        }
        if (includeProductMainType.hasPendingBindings()) {
            return true;
        }
        if (includeProductType.hasPendingBindings()) {
            return true;
        }
        if (includeProductTag.hasPendingBindings()) {
            return true;
        }
        if (includeMessageTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no state: both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so observers in nested layouts follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeMessage.setLifecycleOwner(lifecycleOwner);
        includeVideo.setLifecycleOwner(lifecycleOwner);
        includeDetailsPhoto.setLifecycleOwner(lifecycleOwner);
        includeProductMainTitle.setLifecycleOwner(lifecycleOwner);
        includeProductTitle.setLifecycleOwner(lifecycleOwner);
        includeProductMainType.setLifecycleOwner(lifecycleOwner);
        includeProductType.setLifecycleOwner(lifecycleOwner);
        includeProductTag.setLifecycleOwner(lifecycleOwner);
        includeMessageTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the include's flag number from the mapping at the end of the class; for
        // example, localFieldId 5 is includeVideo and sets 0x20, while an id outside 0 to 8 falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMessage((com.valdazo.klyz.databinding.ProductHeadMessageLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProductTitle((com.valdazo.klyz.databinding.ProductInputLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeProductMainType((com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIncludeProductMainTitle((com.valdazo.klyz.databinding.ProductInputLayoutBinding) object, fieldId);
            case 4 :
                return onChangeIncludeProductType((com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding) object, fieldId);
            case 5 :
                return onChangeIncludeVideo((com.valdazo.klyz.databinding.ProductUpphotoLayoutBinding) object, fieldId);
            case 6 :
                return onChangeIncludeMessageTag((com.valdazo.klyz.databinding.ProductHeadMessageLayoutBinding) object, fieldId);
            case 7 :
                return onChangeIncludeProductTag((com.valdazo.klyz.databinding.ProductInputLayoutBinding) object, fieldId);
            case 8 :
                return onChangeIncludeDetailsPhoto((com.valdazo.klyz.databinding.ProductUpphotoLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the include as a whole, sets a bit; any other field id returns
     * false and leaves the flags unchanged. The eight handlers below follow the same pattern, each
     * with its own bit.
     */
    private boolean onChangeIncludeMessage(com.valdazo.klyz.databinding.ProductHeadMessageLayoutBinding IncludeMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProductTitle(com.valdazo.klyz.databinding.ProductInputLayoutBinding IncludeProductTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProductMainType(com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding IncludeProductMainType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProductMainTitle(com.valdazo.klyz.databinding.ProductInputLayoutBinding IncludeProductMainTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProductType(com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding IncludeProductType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeVideo(com.valdazo.klyz.databinding.ProductUpphotoLayoutBinding IncludeVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMessageTag(com.valdazo.klyz.databinding.ProductHeadMessageLayoutBinding IncludeMessageTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProductTag(com.valdazo.klyz.databinding.ProductInputLayoutBinding IncludeProductTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDetailsPhoto(com.valdazo.klyz.databinding.ProductUpphotoLayoutBinding IncludeDetailsPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then zero under the lock, so a change arriving while bindings run sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here is set from the snapshot; the work is flushing each include's pending
        // bindings, in the same order as invalidateAll.
        executeBindingsOn(includeMessage);
        executeBindingsOn(includeVideo);
        executeBindingsOn(includeDetailsPhoto);
        executeBindingsOn(includeProductMainTitle);
        executeBindingsOn(includeProductTitle);
        executeBindingsOn(includeProductMainType);
        executeBindingsOn(includeProductType);
        executeBindingsOn(includeProductTag);
        executeBindingsOn(includeMessageTag);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMessage
        flag 1 (0x2L): includeProductTitle
        flag 2 (0x4L): includeProductMainType
        flag 3 (0x8L): includeProductMainTitle
        flag 4 (0x10L): includeProductType
        flag 5 (0x20L): includeVideo
        flag 6 (0x40L): includeMessageTag
        flag 7 (0x80L): includeProductTag
        flag 8 (0x100L): includeDetailsPhoto
        flag 9 (0x200L): null
    flag mapping end*/
}
