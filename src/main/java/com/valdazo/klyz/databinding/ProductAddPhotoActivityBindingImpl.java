/*
 * Binds a screen whose root linear layout holds a second linear layout with four instances of one
 * included data layout plus a next button, and passes all binding work on to those four included
 * bindings. The static tables tell mapBindings where each view and include sits in the bindings
 * array, and the constructor casts those slots into fields. mDirtyFlags is guarded by this
 * object's lock and records which include reported a change. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to all four includes, and the screen's own
 * views take no bound values.
 */
package com.valdazo.klyz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdazo.klyz.R;

public class ProductAddPhotoActivityBindingImpl extends ProductAddPhotoActivityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 and 1 are the two linear layouts, 2 through 5 are the included layouts, and 6
    // is the button found by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    // The view in slot 1 contains the four includes, which fill slots 2, 3, 4 and 5 in array
    // order, each inflated from the same layout resource.
    sIncludes.setIncludes(1, 
            new String[] {"product_add_data_layout", "product_add_data_layout", "product_add_data_layout", "product_add_data_layout"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.product_add_data_layout, R.layout.product_add_data_layout,
                R.layout.product_add_data_layout, R.layout.product_add_data_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.valdazo.klyz.R.id.btn_next, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout boundView0;
  @NonNull
  private final android.widget.LinearLayout boundView1;

  public ProductAddPhotoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills a 7-element array from the tables above; the private
    // constructor then casts each slot, so a layout whose views sit at other positions fails there
    // with ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ProductAddPhotoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observed local fields, one per include, matching cases 0 to 3 in
    // onFieldChange; the argument order follows the base constructor's parameters, not slot order.
    super(bindingComponent, root, 4
      , (android.widget.Button) bindings[6]
      , (com.valdazo.klyz.databinding.ProductAddDataLayoutBinding) bindings[5]
      , (com.valdazo.klyz.databinding.ProductAddDataLayoutBinding) bindings[2]
      , (com.valdazo.klyz.databinding.ProductAddDataLayoutBinding) bindings[4]
      , (com.valdazo.klyz.databinding.ProductAddDataLayoutBinding) bindings[3]
      );
    this.boundView0 = (android.widget.LinearLayout) bindings[0];
    this.boundView0.setTag(null);
    this.boundView1 = (android.widget.LinearLayout) bindings[1];
    this.boundView1.setTag(null);
    setRootTag(root);
    // The field initializer ran after super returned and left mDirtyFlags all ones; this call
    // narrows it to 0x10 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 4 and drops any per-include bits.
        mDirtyFlags = 0x10L;
    }
    // Each include keeps its own dirty state, so each must be invalidated too.
    includeMainPhoto.invalidateAll();
    includeVideo.invalidateAll();
    includePhoto.invalidateAll();
    includeDetailsPhoto.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeMainPhoto.hasPendingBindings()) {
        return true;
    }
    if (includeVideo.hasPendingBindings()) {
        return true;
    }
    if (includePhoto.hasPendingBindings()) {
        return true;
    }
    if (includeDetailsPhoto.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeMainPhoto.setLifecycleOwner(lifecycleOwner);
    includeVideo.setLifecycleOwner(lifecycleOwner);
    includePhoto.setLifecycleOwner(lifecycleOwner);
    includeDetailsPhoto.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the include's bit in the flag mapping below; for example, 2 selects
    // includePhoto.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeVideo((com.valdazo.klyz.databinding.ProductAddDataLayoutBinding) object, fieldId);
      case 1 :
        return onChangeIncludeDetailsPhoto((com.valdazo.klyz.databinding.ProductAddDataLayoutBinding) object, fieldId);
      case 2 :
        return onChangeIncludePhoto((com.valdazo.klyz.databinding.ProductAddDataLayoutBinding) object, fieldId);
      case 3 :
        return onChangeIncludeMainPhoto((com.valdazo.klyz.databinding.ProductAddDataLayoutBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means "all fields changed"
  private boolean onChangeIncludeVideo(com.valdazo.klyz.databinding.ProductAddDataLayoutBinding ProductAddDataLayoutIncludeVideo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeDetailsPhoto(com.valdazo.klyz.databinding.ProductAddDataLayoutBinding ProductAddDataLayoutIncludeDetailsPhoto, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludePhoto(com.valdazo.klyz.databinding.ProductAddDataLayoutBinding ProductAddDataLayoutIncludePhoto, int fieldId) {
    // Example: includePhoto reporting fieldId 0 sets bit 2 (0x4) and returns true; any other
    // fieldId returns false and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeMainPhoto(com.valdazo.klyz.databinding.ProductAddDataLayoutBinding ProductAddDataLayoutIncludeMainPhoto, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change reported during the pass sets a fresh bit for
    // the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All four includes run their pending bindings on every pass, whichever bit was set.
    executeBindingsOn(includeMainPhoto);
    executeBindingsOn(includeVideo);
    executeBindingsOn(includePhoto);
    executeBindingsOn(includeDetailsPhoto);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeVideo
      flag 1 (0x2L): includeDetailsPhoto
      flag 2 (0x4L): includePhoto
      flag 3 (0x8L): includeMainPhoto
      flag 4 (0x10L): null
    flag mapping end*/
}
