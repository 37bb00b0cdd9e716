/*
 * Binds ShopMallActivity's header and pager views from the layout. The constructor fetches each
 * view by id under a root view and casts it into the activity's field. It gives the four header
 * views a click listener that forwards to onViewClicked. These clickable views are also held here
 * so unbind can detach their listeners after clearing the activity's fields. iv_back's id comes
 * from the common module's R while the others come from the app's R, so ids from both must resolve
 * in the same layout.
 */
package com.valdazo.klyz.removal.shop.activity;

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

public class ShopMallActivity_ViewBinding implements Unbinder {
  private ShopMallActivity target;

  private View viewIvBack;

  private View viewTvDingwei;

  private View viewTvSearch;

  private View viewIvMore;

  @UiThread
  public ShopMallActivity_ViewBinding(ShopMallActivity target) {
    // Uses the window's decor view as the search root, covering all of the inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMallActivity_ViewBinding(final ShopMallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent. castView then
    // checks that the view is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.tv_dingwei, "field 'tv_dingwei' and method 'onViewClicked'");
    target.tv_dingwei = Utils.castView(view, com.valdazo.klyz.R.id.tv_dingwei, "field 'tv_dingwei'", TextView.class);
    viewTvDingwei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, com.valdazo.klyz.R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, com.valdazo.klyz.R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tabLayout and viewPager take no clicks, so they get only a typed lookup and no remembered
    // view.
    target.tabLayout = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMallActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here, instead of failing on listener
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_dingwei = null;
    target.tvSearch = null;
    target.ivMore = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching each listener drops the view's path to the activity through the anonymous
    // listener.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvDingwei.setOnClickListener(null);
    viewTvDingwei = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
  }
}
