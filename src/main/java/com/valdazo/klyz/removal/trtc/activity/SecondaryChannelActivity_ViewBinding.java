/*
 * Finds the channel screen's back button, tab strip and pager under a root view and writes them
 * into the activity's fields. unbind nulls those fields and can run only once.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.google.android.material.tabs.TabLayout;

public class SecondaryChannelActivity_ViewBinding implements Unbinder {
  private SecondaryChannelActivity target;

  @UiThread
  public SecondaryChannelActivity_ViewBinding(SecondaryChannelActivity target) {
    // Searches from the window's decor view, so the activity's layout must be inflated before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondaryChannelActivity_ViewBinding(SecondaryChannelActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and it names the
    // field in the error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondaryChannelActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
