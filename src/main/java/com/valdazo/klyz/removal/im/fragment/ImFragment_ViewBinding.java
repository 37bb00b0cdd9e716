/*
 * Connects ImFragment's view fields to the views of its inflated layout. The constructor finds
 * each required view by id, casts it to the field's type, and routes clicks on the search and more
 * icons to onViewClicked through debouncing listeners. unbind reverses all of this, nulling the
 * fields and detaching both listeners.
 */
package com.valdazo.klyz.removal.im.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.magicindicator.MagicIndicator;

public class ImFragment_ViewBinding implements Unbinder {
  private ImFragment target;

  /**
   * Kept only so unbind can detach the search icon's listener; view7f0906bf does the same for the
   * more icon.
   */
  private View view7f0906f3;

  private View view7f0906bf;

  @UiThread
  public ImFragment_ViewBinding(final ImFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view7f0906f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view7f0906bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabV = Utils.findRequiredViewAsType(source, R.id.tab_v, "field 'tabV'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ImFragment target = this.target;
    // A second call finds target already null and throws, so the owner must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivSearch = null;
    target.tabLayout = null;
    target.magicIndicator = null;
    target.ivMore = null;
    target.tabV = null;
    target.viewPager = null;
    target.statusBarView = null;

    // Detaching the listeners stops the views from holding the click callbacks, which capture the
    // fragment.
    view7f0906f3.setOnClickListener(null);
    view7f0906f3 = null;
    view7f0906bf.setOnClickListener(null);
    view7f0906bf = null;
  }
}
