/*
 * Concrete binding for the price input layout: it locates a root linear layout, a title text view
 * and an edit text, observes nothing and binds no values. Its dirty state is one bit, which
 * invalidateAll sets and executeBindings clears.
 */
package com.valdazo.klyz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductAddPriceInputLayoutBindingImpl extends ProductAddPriceInputLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // tv_title takes slot 1 and et_text takes slot 2; the constructor reads them in reverse
    // because the base constructor wants the EditText first.
    sViewsWithIds = new android.util.SparseIntArray();
    // This id comes from com.belnoto.common.R, not the app's R, so the lookup depends on that
    // module's resource.
    sViewsWithIds.put(com.belnoto.common.R.id.tv_title, 1);
    sViewsWithIds.put(com.valdazo.klyz.R.id.et_text, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout boundView0;

  public ProductAddPriceInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ProductAddPriceInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.boundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the view's locating tag; setRootTag then attaches this binding to the same view.
    this.boundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x1 and schedules the first, empty pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Every variable id is accepted with true and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under one lock, so hasPendingBindings never sees a
      // half-updated value.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
