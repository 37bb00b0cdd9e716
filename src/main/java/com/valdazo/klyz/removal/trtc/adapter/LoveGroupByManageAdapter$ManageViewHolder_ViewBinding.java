/*
 * Binds the root layout and title text of a manage row holder to views in the inflated row, and
 * clears both on unbind. The title is looked up with an ID from the com.belnoto.common R class. A
 * second unbind throws.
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

public class LoveGroupByManageAdapter$ManageViewHolder_ViewBinding implements Unbinder {
  private LoveGroupByManageAdapter.ManageViewHolder target;

  @UiThread
  public LoveGroupByManageAdapter$ManageViewHolder_ViewBinding(LoveGroupByManageAdapter.ManageViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is absent or has another class.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoveGroupByManageAdapter.ManageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvTitle = null;
  }
}
