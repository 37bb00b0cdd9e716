/*
 * Concrete binding for the freight-template list row. mapBindings fills a seven-slot array from
 * the inflated row, with the root LinearLayout at index 0 and the six id-mapped views at 1 to 6,
 * and the constructor hands these to the base class. With no includes or observed fields, one
 * dirty bit tracks a pending pass, and executing bindings just clears it.
 */
package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoto.common.R;

public class ProductFreightTemplateManageItemBindingImpl extends ProductFreightTemplateManageItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_title's id is taken from com.belnoto.common.R while the other ids come from
    // com.valdazo.klyz.R. Whichever is used must be the id the layout actually assigns.
    sViewsWithIds.put(R.id.tv_title, 1);
    // These indices must match the casts in the constructor: 2 becomes tvTitle1, 3 ivEdit, 4
    // ivDelete, 5 vLine, 6 tvArea.
    sViewsWithIds.put(com.valdazo.klyz.R.id.tv_title1, 2);
    sViewsWithIds.put(com.valdazo.klyz.R.id.iv_edit, 3);
    sViewsWithIds.put(com.valdazo.klyz.R.id.iv_delete, 4);
    sViewsWithIds.put(com.valdazo.klyz.R.id.v_line, 5);
    sViewsWithIds.put(com.valdazo.klyz.R.id.tv_area, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ProductFreightTemplateManageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 = the root plus six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ProductFreightTemplateManageItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // bindings[4] comes first because the base constructor lists ivDelete before ivEdit.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root, then setRootTag links the root view to
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks that a pass is pending.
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
    // Returns false for any input, as this layout registers no observed fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flag is read and reset under the lock; with no bound expressions that reset is all the
    // pass does.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
