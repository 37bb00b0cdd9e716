/*
 * Wires LiveAddShopsActivity to its layout. It looks up the tab layout, search field and pager by
 * id, stores them in the activity's fields, and routes debounced clicks on the back button to
 * onClickView. unbind undoes this once and throws if called again.
 */
package com.valdazo.klyz.removal.trtc.shelves.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.valdazo.klyz.R;

public class LiveAddShopsActivity_ViewBinding implements Unbinder {
  private LiveAddShopsActivity target;

  private View ivBackView;

  @UiThread
  public LiveAddShopsActivity_ViewBinding(LiveAddShopsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveAddShopsActivity_ViewBinding(LiveAddShopsActivity target, View source) {
    this.target = target;

    View view;
    target.tlAklATabLayout = Utils.findRequiredViewAsType(source, R.id.tl_aklA_tabLayout, "field 'tlAklATabLayout'", SlidingTabLayout.class);
    target.etAklASearch = Utils.findRequiredViewAsType(source, R.id.et_aklA_search, "field 'etAklASearch'", EditText.class);
    target.vpAklAViewPager = Utils.findRequiredViewAsType(source, R.id.vp_aklA_viewPager, "field 'vpAklAViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onClickView'");
    // Kept so that unbind can remove the click listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAddShopsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the IllegalStateException above.
    this.target = null;

    target.tlAklATabLayout = null;
    target.etAklASearch = null;
    target.vpAklAViewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
