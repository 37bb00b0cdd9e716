/*
 * Fills three view fields of a ScrollMoreLiveActivity by resource id: the vertical pager, the
 * full-screen cover image and the loading image. A later unbind() call sets them back to null. The
 * constructor must run on the UI thread before the activity touches those fields, and unbind() may
 * run only once.
 */
package com.valdazo.klyz.removal.trtc;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.view.VagueImageView;
import com.valdazo.klyz.removal.weiget.LiveVerticalViewPager;

public class ScrollMoreLiveActivity_ViewBinding implements Unbinder {
  private ScrollMoreLiveActivity target;

  @UiThread
  public ScrollMoreLiveActivity_ViewBinding(ScrollMoreLiveActivity target) {
    // With no explicit root, lookups search the window's whole decor view, so each id may sit
    // anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScrollMoreLiveActivity_ViewBinding(ScrollMoreLiveActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given type; the quoted field name is
    // only used in that error message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vertical_viewpager, "field 'mViewPager'", LiveVerticalViewPager.class);
    target.ivAllFmPicShow = Utils.findRequiredViewAsType(source, R.id.iv_all_fmPic_show, "field 'ivAllFmPicShow'", VagueImageView.class);
    target.imgLoading = Utils.findRequiredViewAsType(source, R.id.img_loading, "field 'imgLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollMoreLiveActivity target = this.target;
    // A second unbind() reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.ivAllFmPicShow = null;
    target.imgLoading = null;
  }
}
