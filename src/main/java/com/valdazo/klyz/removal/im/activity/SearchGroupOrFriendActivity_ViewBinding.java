/*
 * Fills SearchGroupOrFriendActivity's four annotated view fields from a layout and routes
 * back-icon taps to onViewClicked. When only the activity is given, the decor view is searched. A
 * missing view, or one of the wrong type, makes binding fail. unbind clears the fields and the
 * back-icon listener, and a second call throws.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.valdazo.klyz.R;

public class SearchGroupOrFriendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SearchGroupOrFriendActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View ivLeftView;

  @UiThread
  public SearchGroupOrFriendActivity_ViewBinding(SearchGroupOrFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGroupOrFriendActivity_ViewBinding(final SearchGroupOrFriendActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGroupOrFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_center = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener keeps the view from calling into the activity after unbinding.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
