/*
 * Binds the pager of KLYZLivingUserDialog by id into its field. If the view is missing or is not a
 * ViewPager, it fails with a message naming the field. unbind clears that field once and throws if
 * called again.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class KLYZLivingUserDialog_ViewBinding implements Unbinder {
  private KLYZLivingUserDialog target;

  @UiThread
  public KLYZLivingUserDialog_ViewBinding(KLYZLivingUserDialog target, View source) {
    this.target = target;

    target.vpDkuGViewPager = Utils.findRequiredViewAsType(source, R.id.vp_dkuG_viewPager, "field 'vpDkuGViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KLYZLivingUserDialog target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpDkuGViewPager = null;
  }
}
