/*
 * Concrete binding for the head message layout: it locates a root relative layout and two text
 * views, tracks no variables or observed fields, and runs an empty binding pass. A single dirty
 * bit is set by invalidateAll and cleared at the start of executeBindings, and it is the only
 * state hasPendingBindings reads.
 */
package com.valdazo.klyz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductAddPriceHeadMessageLayoutBindingImpl extends ProductAddPriceHeadMessageLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The ids map to slots 1 and 2, and slot 0 is the root, so mapBindings needs an array of 3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.valdazo.klyz.R.id.tv_message, 1);
    sViewsWithIds.put(com.valdazo.klyz.R.id.tv_text, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout boundView0;

  public ProductAddPriceHeadMessageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ProductAddPriceHeadMessageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here slot order matches parameter order: bindings[1] becomes tvMessage and bindings[2]
    // becomes tvText.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.boundView0 = (android.widget.RelativeLayout) bindings[0];
    this.boundView0.setTag(null);
    // Attaches this binding to the root so it can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; setting it marks a pending pass until executeBindings clears it.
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
    // Every id gets true, and nothing is stored.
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
