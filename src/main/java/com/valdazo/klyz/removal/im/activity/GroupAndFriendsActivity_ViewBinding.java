/*
 * Fills the seven view fields of GroupAndFriendsActivity and sends clicks on iv_search and iv_more
 * to its onViewClicked. The one-argument constructor searches the window's decor view, and each
 * lookup throws if the id is missing or the view has the wrong type. Clicks pass through
 * DebouncingOnClickListener, which ignores repeated clicks that arrive in quick succession. unbind
 * clears the fields and both listeners, and can succeed only once.
 */
package com.valdazo.klyz.removal.im.activity;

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

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.magicindicator.MagicIndicator;

public class GroupAndFriendsActivity_ViewBinding implements Unbinder {
  private GroupAndFriendsActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the matching
   * fields on target are nulled.
   */
  private View ivSearchView;

  private View ivMoreView;

  @UiThread
  public GroupAndFriendsActivity_ViewBinding(GroupAndFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupAndFriendsActivity_ViewBinding(final GroupAndFriendsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The same view serves as both the field and the click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabV = Utils.findRequiredViewAsType(source, R.id.tab_v, "field 'tabV'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // statusBarView is a plain View, so no cast is needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAndFriendsActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivSearch = null;
    target.magicIndicator = null;
    target.ivMore = null;
    target.tabV = null;
    target.viewPager = null;
    target.statusBarView = null;

    // The listeners capture target, so removing them stops clicks from reaching the activity after
    // unbinding.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
