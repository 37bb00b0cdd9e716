/*
 * Connects SearchHistoryResultActivity's fields to views in its layout and routes clicks on the
 * back and more buttons to its onViewClicked. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches a given root. unbind may be called only once;
 * after it the activity's view fields are null and both click listeners are removed.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.R;
import com.belnoto.common.widgets.tablayout.SlidingTabLayout;

public class SearchHistoryResultActivity_ViewBinding implements Unbinder {
  private SearchHistoryResultActivity target;

  /**
   * Kept only so unbind can remove the click listener, since iv_back is both a field and a click
   * target.
   */
  private View viewIvBack;

  /**
   * iv_more has no field on the activity, so this reference is the only handle for removing its
   * listener.
   */
  private View viewIvMore;

  @UiThread
  public SearchHistoryResultActivity_ViewBinding(SearchHistoryResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHistoryResultActivity_ViewBinding(final SearchHistoryResultActivity target,
                                                 View source) {
    this.target = target;

    View view;
    // This id comes from the imported shared-library R, while the other ids come from the app's R.
    // findRequiredView throws with the given description if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // dispatched, so onViewClicked gets one call per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.et_search, "field 'et_search'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.iv_more, "method 'onViewClicked'");
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryResultActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.et_search = null;
    target.tabLayout = null;
    target.viewPager = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
  }
}
