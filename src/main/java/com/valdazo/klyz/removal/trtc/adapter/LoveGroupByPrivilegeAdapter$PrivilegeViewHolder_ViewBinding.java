/*
 * Binds the root layout, icon, name and description views of a privilege row holder to the
 * inflated row, and clears them on unbind. Lookups throw if an ID is missing or a view has another
 * class, and calling unbind twice throws.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LoveGroupByPrivilegeAdapter$PrivilegeViewHolder_ViewBinding implements Unbinder {
  private LoveGroupByPrivilegeAdapter.PrivilegeViewHolder target;

  @UiThread
  public LoveGroupByPrivilegeAdapter$PrivilegeViewHolder_ViewBinding(LoveGroupByPrivilegeAdapter.PrivilegeViewHolder target,
      View source) {
    this.target = target;

    // The root is bound because the adapter attaches the row's click handler to it.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.imgTag = Utils.findRequiredViewAsType(source, R.id.imgTag, "field 'imgTag'", ImageView.class);
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tvTagName, "field 'tvTagName'", TextView.class);
    target.tvTagContent = Utils.findRequiredViewAsType(source, R.id.tvTagContent, "field 'tvTagContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoveGroupByPrivilegeAdapter.PrivilegeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.imgTag = null;
    target.tvTagName = null;
    target.tvTagContent = null;
  }
}
