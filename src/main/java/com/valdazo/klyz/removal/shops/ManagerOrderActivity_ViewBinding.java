/*
 * Connects ManagerOrderActivity's views to its fields and click handler. The constructor looks up
 * the back arrow, title, tab strip and pager inside a root view, assigns them to the activity, and
 * routes clicks on the back and search icons to onClickView. unbind reverses this once, clearing
 * the fields and both listeners; a second call throws.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.R;
import com.belnoto.common.widgets.tablayout.SlidingTabLayout;

public class ManagerOrderActivity_ViewBinding implements Unbinder {
  private ManagerOrderActivity target;

  private View ivBackView;

  private View searchView;

  @UiThread
  public ManagerOrderActivity_ViewBinding(ManagerOrderActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerOrderActivity_ViewBinding(final ManagerOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; back and search share onClickView,
    // which has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The search icon is kept only in this object for its listener; no activity field receives it.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.iv_search, "method 'onClickView'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind call fail fast.
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.tabLayout = null;
    target.viewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
