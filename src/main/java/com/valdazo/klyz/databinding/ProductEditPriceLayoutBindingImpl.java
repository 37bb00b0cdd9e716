/*
 * Concrete price-editor binding: mapBindings fills a 13-slot array from the inflated tree using
 * the static include and id tables, and the private constructor hands the entries to the base
 * class. The six price-input child bindings sit under llFold, and the lifecycle, invalidate,
 * pending-check and execute calls each fan out to them in one fixed order. A bit field records
 * which child changed. With no expressions of its own, an execute pass only clears those bits and
 * runs each child's pending work.
 */
package com.valdazo.klyz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valdazo.klyz.R;

public class ProductEditPriceLayoutBindingImpl extends ProductEditPriceLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 13 slots: index 0 is the root, 1 is llFold, 2 to 7 are the included rows and 8 to 12 are the
    // views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // All six includes sit inside the view at index 1 (llFold); slot 2 becomes includePrice and
    // slot 7 includeBroadcastingCommission, matching the casts in the constructor.
    sIncludes.setIncludes(1, 
            new String[] {"product_add_price_input_layout", "product_add_price_input_layout", "product_add_price_input_layout", "product_add_price_input_layout", "product_add_price_input_layout", "product_add_price_input_layout"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.product_add_price_input_layout,
                R.layout.product_add_price_input_layout,
                R.layout.product_add_price_input_layout,
                R.layout.product_add_price_input_layout,
                R.layout.product_add_price_input_layout,
                R.layout.product_add_price_input_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_specification_title, 8);
    sViewsWithIds.put(R.id.iv_del, 9);
    sViewsWithIds.put(R.id.iv_fold, 10);
    sViewsWithIds.put(R.id.et_cur_price, 11);
    sViewsWithIds.put(R.id.et_integral, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so a pass is pending even before invalidateAll narrows it to 0x40.
   */
  private long mDirtyFlags = -1L;

  public ProductEditPriceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once, placing each view or child binding at its index
    // from sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ProductEditPriceLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order must match the base constructor; for example bindings[11] is et_cur_price and
    // bindings[2] is the first included row.
    super(bindingComponent, root, 6
        , (android.widget.TextView) bindings[11]
        , (android.widget.EditText) bindings[12]
        , (com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) bindings[7]
        , (com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) bindings[4]
        , (com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) bindings[6]
        , (com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) bindings[3]
        , (com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) bindings[2]
        , (com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the tags mapBindings used to find llFold and the root LinearLayout; setRootTag then
    // ties the root view to this binding.
    this.llFold.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, so the views are bound without a caller
    // asking.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the invalidate-all bit, separate from the six per-child bits 0x1 to 0x20.
        mDirtyFlags = 0x40L;
    }
    // Children keep their own flags, so each must be invalidated too.
    includePrice.invalidateAll();
    includeOriginalPrice.invalidateAll();
    includeCostPrice.invalidateAll();
    includeRecommendCommission.invalidateAll();
    includeGoodsCommission.invalidateAll();
    includeBroadcastingCommission.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includePrice.hasPendingBindings()) {
        return true;
    }
    if (includeOriginalPrice.hasPendingBindings()) {
        return true;
    }
    if (includeCostPrice.hasPendingBindings()) {
        return true;
    }
    if (includeRecommendCommission.hasPendingBindings()) {
        return true;
    }
    if (includeGoodsCommission.hasPendingBindings()) {
        return true;
    }
    if (includeBroadcastingCommission.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includePrice.setLifecycleOwner(lifecycleOwner);
    includeOriginalPrice.setLifecycleOwner(lifecycleOwner);
    includeCostPrice.setLifecycleOwner(lifecycleOwner);
    includeRecommendCommission.setLifecycleOwner(lifecycleOwner);
    includeGoodsCommission.setLifecycleOwner(lifecycleOwner);
    includeBroadcastingCommission.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeOriginalPrice((com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) object, fieldId);
      case 1 :
        return onChangeIncludeGoodsCommission((com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) object, fieldId);
      case 2 :
        return onChangeIncludeBroadcastingCommission((com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) object, fieldId);
      case 3 :
        return onChangeIncludeCostPrice((com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) object, fieldId);
      case 4 :
        return onChangeIncludeRecommendCommission((com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) object, fieldId);
      case 5 :
        return onChangeIncludePrice((com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeOriginalPrice(com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding IncludeOriginalPrice, int fieldId) {
    // Only fieldId 0, a whole-object change, sets the bit (0x1 here); other field ids change
    // nothing and return false. The five handlers below follow the same pattern with bits 0x2 to
    // 0x20.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeGoodsCommission(com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding IncludeGoodsCommission, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeBroadcastingCommission(com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding IncludeBroadcastingCommission, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeCostPrice(com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding IncludeCostPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeRecommendCommission(com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding IncludeRecommendCommission, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludePrice(com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding IncludePrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting under the lock means a change that arrives mid-pass sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No view here reads the flags, so the pass runs each child's bindings, in the same order used
    // everywhere else in this class.
    executeBindingsOn(includePrice);
    executeBindingsOn(includeOriginalPrice);
    executeBindingsOn(includeCostPrice);
    executeBindingsOn(includeRecommendCommission);
    executeBindingsOn(includeGoodsCommission);
    executeBindingsOn(includeBroadcastingCommission);
  }
  /* flag mapping
    flag 0 (0x1L): IncludeOriginalPrice
    flag 1 (0x2L): IncludeGoodsCommission
    flag 2 (0x4L): IncludeBroadcastingCommission
    flag 3 (0x8L): IncludeCostPrice
    flag 4 (0x10L): IncludeRecommendCommission
    flag 5 (0x20L): IncludePrice
    flag 6 (0x40L): null
  flag mapping end*/
}
