/*
 * Connects ShoppingMallFragment's fields to views in an inflated layout. The constructor looks up
 * each required view and casts it to the field's type. For the four clickable views it also
 * installs a debouncing listener that forwards to onViewClicked, while the tab layout and pager
 * are only assigned. The clickable views are kept in fields so that unbind can detach their
 * listeners and null every target field, and unbind may run only once.
 */
package com.valdazo.klyz.removal.shop.fragment;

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
import com.valdazo.klyz.removal.shop.view.MyTabLayout;

public class ShoppingMallFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; unbind sets it to null, which is how a second unbind is detected.
   */
  private ShoppingMallFragment target;

  /**
   * Clickable views retained only so unbind can remove their listeners.
   */
  private View ivBackView;
  private View tvDingweiView;
  private View tvSearchView;
  private View ivMoreView;

  @UiThread
  public ShoppingMallFragment_ViewBinding(final ShoppingMallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to the fragment's
    // shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.tv_dingwei, "field 'tv_dingwei' and method 'onViewClicked'");
    target.tv_dingwei = Utils.castView(view, com.valdazo.klyz.R.id.tv_dingwei, "field 'tv_dingwei'", TextView.class);
    tvDingweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, com.valdazo.klyz.R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, com.valdazo.klyz.R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Assigned without a click listener, since onViewClicked does not list these ids.
    target.tabLayout = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tabLayout, "field 'tabLayout'", MyTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingMallFragment target = this.target;
    // A second call fails here rather than dereferencing the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_dingwei = null;
    target.tvSearch = null;
    target.ivMore = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listeners drops the views' references to the fragment, so its old views no
    // longer keep it alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDingweiView.setOnClickListener(null);
    tvDingweiView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
