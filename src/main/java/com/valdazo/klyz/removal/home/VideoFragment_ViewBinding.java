/*
 * Connects VideoFragment's bound fields and click handler to views found under the given layout
 * root, and detaches them again in unbind. The constructor looks up each required view by id,
 * casts it into the fragment's field, and sends clicks on the start-live and search icons to
 * onViewClicked through a debouncing listener. The two clickable views are also kept in fields so
 * unbind can remove their listeners; unbind then sets everything to null and works only once.
 */
package com.valdazo.klyz.removal.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.flyco.tablayout.SlidingTabLayout;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  private View view2131298060;

  private View view2131298035;

  @UiThread
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in its message, if the id is missing under
    // source, so each bound view must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_start_live, "field 'ivStartLive' and method 'onViewClicked'");
    target.ivStartLive = Utils.castView(view, R.id.iv_start_live, "field 'ivStartLive'", ImageView.class);
    view2131298060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131298035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // touching views that were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStartLive = null;
    target.ivSearch = null;
    target.tabLayout = null;
    target.viewPager = null;

    view2131298060.setOnClickListener(null);
    view2131298060 = null;
    view2131298035.setOnClickListener(null);
    view2131298035 = null;
  }
}
