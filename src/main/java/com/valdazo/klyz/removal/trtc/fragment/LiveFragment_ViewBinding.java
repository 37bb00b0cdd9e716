/*
 * Binds the tab layout, pager and banner views onto a LiveFragment's fields and nulls them again
 * in unbind. Each lookup throws if its id is absent or the view is of another type.
 */
package com.valdazo.klyz.removal.trtc.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.valdazo.klyz.R;
import com.youth.banner.Banner;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  @UiThread
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    target.tlFltTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_flt_tabLayout, "field 'tlFltTabLayout'", SlidingTabLayout.class);
    target.vpFltViewPager = Utils.findRequiredViewAsType(source, R.id.vp_flt_viewPager, "field 'vpFltViewPager'", ViewPager.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.ban_flt_liveBanner, "field 'mBanner'", Banner.class);
  }

  /**
   * Nulls the target before clearing the fields, so a second call throws IllegalStateException
   * instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlFltTabLayout = null;
    target.vpFltViewPager = null;
    target.mBanner = null;
  }
}
