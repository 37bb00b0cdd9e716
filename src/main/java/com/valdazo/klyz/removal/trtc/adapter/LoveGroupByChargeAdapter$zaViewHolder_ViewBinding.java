/*
 * Binds the five views of one charge-plan row to the fields of a
 * LoveGroupByChargeAdapter.zaViewHolder, and later clears them. The constructor looks up each id
 * under the inflated row through ButterKnife's Utils. Utils fails at once if an id is absent or
 * has another view type, rather than leaving a null field. unbind is the reverse step and can run
 * only once per binding.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;

public class LoveGroupByChargeAdapter$zaViewHolder_ViewBinding implements Unbinder {
  private LoveGroupByChargeAdapter.zaViewHolder target;

  @UiThread
  public LoveGroupByChargeAdapter$zaViewHolder_ViewBinding(
      LoveGroupByChargeAdapter.zaViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so a missing id stops the binding before the later fields are
    // set.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvHdNum = Utils.findRequiredViewAsType(source, R.id.tvHdNum, "field 'tvHdNum'", CustomBoldTextView.class);
    target.tvHd = Utils.findRequiredViewAsType(source, R.id.tvHd, "field 'tvHd'", TextView.class);
    target.tvDataNum = Utils.findRequiredViewAsType(source, R.id.tvDataNum, "field 'tvDataNum'", CustomBoldTextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tvData, "field 'tvData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoveGroupByChargeAdapter.zaViewHolder target = this.target;
    // The target reference is cleared before the fields, so a second unbind call always throws
    // here instead of silently re-nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvHdNum = null;
    target.tvHd = null;
    target.tvDataNum = null;
    target.tvData = null;
  }
}
