/*
 * Looks up the five TextViews of a HuodouDetailAdapter.MyViewHolder in a row view and stores them
 * on the holder, then clears them on unbind. tv_date and tv_time are found through
 * com.belnoto.common.R, and text_fu, text_type and text_dou through com.valdazo.klyz.R. The row
 * view must therefore contain ids from both resource classes.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoto.common.R;

/**
 * Here R means com.belnoto.common.R, so the ids from the brb module are written fully
 * qualified.
 */
public class HuodouDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and any later unbind call then throws IllegalStateException.
   */
  private HuodouDetailAdapter.MyViewHolder target;

  @UiThread
  public HuodouDetailAdapter$MyViewHolder_ViewBinding(HuodouDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // Unqualified R.id.tv_time resolves to the com.belnoto.common module's R through the import
    // above.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // If this id is missing or is not a TextView, an IllegalStateException naming the field is
    // thrown, and the holder is not created.
    target.text_fu = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.text_fu, "field 'text_fu'", TextView.class);
    target.text_type = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.text_type, "field 'text_type'", TextView.class);
    target.text_dou = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.text_dou, "field 'text_dou'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodouDetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_time = null;
    target.text_fu = null;
    target.text_type = null;
    target.text_dou = null;
  }
}
