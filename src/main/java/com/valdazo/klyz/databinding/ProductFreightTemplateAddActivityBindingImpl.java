/*
 * Concrete binding for the freight-template add layout. mapBindings fills a nine-slot array, with
 * the root at index 0 and eight views at the indices in sViewsWithIds, and the constructor passes
 * them on. There are no included layouts or observed fields. A single dirty bit records whether a
 * pass is pending, and executing bindings only clears it.
 */
package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public class ProductFreightTemplateAddActivityBindingImpl extends ProductFreightTemplateAddActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no include tags, so mapBindings gets null for includes.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_name, 1);
    sViewsWithIds.put(R.id.rv_list, 2);
    sViewsWithIds.put(R.id.ll_bottom, 3);
    sViewsWithIds.put(R.id.ll_all, 4);
    sViewsWithIds.put(R.id.iv_all, 5);
    sViewsWithIds.put(R.id.tv_all, 6);
    sViewsWithIds.put(R.id.tv_total, 7);
    sViewsWithIds.put(R.id.btn_save, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ProductFreightTemplateAddActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 = the root plus the eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ProductFreightTemplateAddActivityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed fields; argument order follows the base constructor, e.g. bindings[8] is
    // btn_save and bindings[1] is et_name.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root LinearLayout; setRootTag then links the
    // root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough with nothing to track per field; the initial -1L is also nonzero, so a
        // pass is pending from creation.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields this returns false for every input, so no change ever sets a flag.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot-and-clear under the lock; nothing is bound, so clearing the flag is the whole pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
