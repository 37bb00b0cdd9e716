/*
 * Binds MusicActivity's views for ButterKnife. The constructor looks up the tab layout and the
 * pager by id, and attaches a debouncing click listener to the back, use and search views, each
 * forwarding to onViewClicked. unbind reverses this by clearing the fields and the listeners; the
 * view references are kept only so that unbind can detach them.
 */
package com.valdazo.klyz.removal.video.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.google.android.material.tabs.TabLayout;

public class MusicActivity_ViewBinding implements Unbinder {
  private MusicActivity target;

  private View viewIvBack;

  private View viewAliyunMusicUse;

  private View viewRlSearch;

  @UiThread
  public MusicActivity_ViewBinding(MusicActivity target) {
    // Without an explicit root view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicActivity_ViewBinding(final MusicActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent, and the typed form also throws if the view
    // has the wrong class.
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.music_tabLayout, "field 'mTabView'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aliyun_music_use, "method 'onViewClicked'");
    viewAliyunMusicUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    viewRlSearch = view;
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
    MusicActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabView = null;
    target.viewPager = null;

    // Detaching the listeners drops their references to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewAliyunMusicUse.setOnClickListener(null);
    viewAliyunMusicUse = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
  }
}
