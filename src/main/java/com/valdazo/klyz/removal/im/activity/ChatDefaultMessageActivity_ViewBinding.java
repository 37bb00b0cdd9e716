/*
 * Binds ChatDefaultMessageActivity's four view fields by id and routes clicks on the back arrow to
 * onViewClicked. unbind clears the fields and removes that click listener, and it can run only
 * once.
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

public class ChatDefaultMessageActivity_ViewBinding implements Unbinder {
  private ChatDefaultMessageActivity target;

  /**
   * The arrow view is kept here so unbind can remove its click listener after the target's own
   * field has been cleared.
   */
  private View ivLeftView;

  @UiThread
  public ChatDefaultMessageActivity_ViewBinding(ChatDefaultMessageActivity target) {
    // The decor view is the root that contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatDefaultMessageActivity_ViewBinding(final ChatDefaultMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so the exception thrown for a
    // missing view points to both bindings.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view,R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_center = Utils.findRequiredViewAsType(source,R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source,R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source,R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDefaultMessageActivity target = this.target;
    // A second unbind call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_center = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener ends the reference from the view back to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
