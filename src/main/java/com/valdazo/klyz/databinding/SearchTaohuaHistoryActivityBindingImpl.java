/*
 * Binds the search-history screen's views to the fields of SearchTaohuaHistoryActivityBinding.
 * mapBindings walks the inflated root and fills a 14-entry array, placing each view at the slot
 * that viewsWithIds gives its id. The private constructor then casts those slots into the base
 * class fields, with the root LinearLayout at slot 0. No observable fields are tracked, so
 * dirtyFlags is the only state. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock.
 */
package com.valdazo.klyz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class SearchTaohuaHistoryActivityBindingImpl extends SearchTaohuaHistoryActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Each slot number must match the cast at the same index in the private constructor. Slot
        // 0 is left free for the root layout, so the ids run from 1 to 13.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.rlTitlebar, 1);
        viewsWithIds.put(R.id.tvCancel, 2);
        // The back arrow's id comes from the com.belnoto.common R class, not this app's R, so the
        // view must carry that module's id to land in slot 3.
        viewsWithIds.put(com.belnoto.common.R.id.iv_back, 3);
        viewsWithIds.put(R.id.etInputSearch, 4);
        viewsWithIds.put(R.id.layoutHint, 5);
        viewsWithIds.put(R.id.tvSearchHint, 6);
        viewsWithIds.put(R.id.layoutHot, 7);
        viewsWithIds.put(R.id.tvHot, 8);
        viewsWithIds.put(R.id.mHotRecyclerView, 9);
        viewsWithIds.put(R.id.layoutHistory, 10);
        viewsWithIds.put(R.id.tvHistory, 11);
        viewsWithIds.put(R.id.ivHistory, 12);
        viewsWithIds.put(R.id.mRecyclerView, 13);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from the moment the field is
     * initialised. The constructor later narrows it to 0x1 through invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SearchTaohuaHistoryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at slot 0 plus the thirteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private SearchTaohuaHistoryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belnoto.common.widgets.ClearEditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            // Clears the tag mapBindings used to find the root, before setRootTag records this
            // binding on the root view.
            this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags non-zero and queues a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the same lock that invalidateAll uses. From then
        // on hasPendingBindings returns false until the next invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
