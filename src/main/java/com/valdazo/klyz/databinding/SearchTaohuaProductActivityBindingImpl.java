/*
 * Binds the product-search screen. mapBindings fills a 12-slot array from the inflated root using
 * viewsWithIds, and the private constructor casts those slots into the sort rows, refresh layout
 * and list fields of the base class. The root LinearLayout takes slot 0. Nothing is observed, so
 * dirtyFlags is the only state. invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it under the lock.
 */
package com.valdazo.klyz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class SearchTaohuaProductActivityBindingImpl extends SearchTaohuaProductActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Each sort option takes three consecutive slots (row, label, icon): composite uses 1 to
        // 3, sales 4 to 6 and price 7 to 9. The refresh layout and list follow at 10 and 11.
        viewsWithIds.put(R.id.ll_sort_composite, 1);
        viewsWithIds.put(R.id.tv_sort_composite, 2);
        viewsWithIds.put(R.id.iv_sort_composite, 3);
        viewsWithIds.put(R.id.ll_sort_sales, 4);
        viewsWithIds.put(R.id.tv_sort_sales, 5);
        viewsWithIds.put(R.id.iv_sort_sales, 6);
        viewsWithIds.put(R.id.ll_sort_price, 7);
        viewsWithIds.put(R.id.tv_sort_price, 8);
        viewsWithIds.put(R.id.iv_sort_price, 9);
        viewsWithIds.put(R.id.mRefreshLayout, 10);
        viewsWithIds.put(R.id.mRecyclerView, 11);
    }

    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets the single 0x1 bit.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SearchTaohuaProductActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private SearchTaohuaProductActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical order rather than slot order, so the
        // indexes jump. For example, the icons are passed as 3, 9 and 6 for composite, price and
        // sales.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            // Removes the root's lookup tag before setRootTag stores this binding on it.
            this.rootLayout.setTag(null);
        setRootTag(root);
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
        // No observable fields exist (count 0), so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // After this reset hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
