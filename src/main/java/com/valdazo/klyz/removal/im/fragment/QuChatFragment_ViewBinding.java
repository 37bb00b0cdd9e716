/*
 * Binds QuChatFragment's views ButterKnife-style. The constructor looks up each required view in
 * source, stores it in the fragment's field, and routes clicks on iv_more and iv_search to
 * onViewClicked through debouncing listeners. unbind undoes all of this, once.
 */
package com.valdazo.klyz.removal.im.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.magicindicator.MagicIndicator;

public class QuChatFragment_ViewBinding implements Unbinder {
  private QuChatFragment target;

  /**
   * view7f0906bf keeps the iv_more view, and view7f0906f3 the iv_search view, so unbind can remove
   * their listeners.
   */
  private View view7f0906bf;

  private View view7f0906f3;

  @UiThread
  public QuChatFragment_ViewBinding(final QuChatFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The description string names both the field and the method that depend on this view. It
    // becomes part of the error reported when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onViewClicked'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    view7f0906bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view7f0906f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuChatFragment target = this.target;
    // Nulling target first means a second unbind call finds null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.iv_more = null;
    target.magicIndicator = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // fragment.
    view7f0906bf.setOnClickListener(null);
    view7f0906bf = null;
    view7f0906f3.setOnClickListener(null);
    view7f0906f3 = null;
  }
}
