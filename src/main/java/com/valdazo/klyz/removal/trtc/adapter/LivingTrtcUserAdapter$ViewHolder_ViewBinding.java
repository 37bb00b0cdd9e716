/*
 * Binds ivHead and pmView of a LivingTrtcUserAdapter.ViewHolder to their views by resource id and
 * expected class. unbind clears the stored holder and then nulls both fields, throwing
 * IllegalStateException if the bindings were already cleared.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LivingTrtcUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LivingTrtcUserAdapter.ViewHolder target;

  @UiThread
  public LivingTrtcUserAdapter$ViewHolder_ViewBinding(LivingTrtcUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ivHead maps to civ_llaI_head and pmView to iv_llaI_pm; a missing or wrongly typed view
    // throws here.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.civ_llaI_head, "field 'ivHead'", CircleImageView.class);
    target.pmView = Utils.findRequiredViewAsType(source, R.id.iv_llaI_pm, "field 'pmView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingTrtcUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.pmView = null;
  }
}
