/*
 * Binds LiveBangActivity's views: three text labels, three line views and a ViewPager are looked
 * up and stored on the activity, and four containers get click listeners that all forward the
 * clicked view to the activity's onViewClicked. The constructor must run on the UI thread once the
 * layout is in place. unbind must then be called once to drop the references.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LiveBangActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already released.
   */
  private LiveBangActivity target;

  /**
   * The click-wired views are kept here, apart from the activity's fields, so unbind can still
   * reach them to detach their listeners.
   */
  private View llJinzhuView;

  private View llShishiView;

  private View llZhoboView;

  private View ivBackView;

  @UiThread
  public LiveBangActivity_ViewBinding(LiveBangActivity target) {
    // The window's decor view is the lookup root, so any view in the activity's content can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveBangActivity_ViewBinding(final LiveBangActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes the lookup throw at once with the quoted
    // field name in the message, instead of leaving a null.
    target.mTvZhuBo = Utils.findRequiredViewAsType(source, R.id.tv_zhubo, "field 'mTvZhuBo'", TextView.class);
    target.vwAlbNZhuBoLine = Utils.findRequiredView(source, R.id.vw_albN_zhuBoLine, "field 'vwAlbNZhuBoLine'");
    target.tvAlbNShiShi = Utils.findRequiredViewAsType(source, R.id.tv_albN_shiShi, "field 'tvAlbNShiShi'", TextView.class);
    target.vwAlbNShiShiLine = Utils.findRequiredView(source, R.id.vw_albN_shiShiLine, "field 'vwAlbNShiShiLine'");
    target.mTvJinZhu = Utils.findRequiredViewAsType(source, R.id.tv_jinzhu, "field 'mTvJinZhu'", TextView.class);
    target.vwAlbNJinZhuLine = Utils.findRequiredView(source, R.id.vw_albN_jinZhuLine, "field 'vwAlbNJinZhuLine'");
    target.vpAlbNPager = Utils.findRequiredViewAsType(source, R.id.vp_albN_pager, "field 'vpAlbNPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_jinzhu, "method 'onViewClicked'");
    llJinzhuView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shishi, "method 'onViewClicked'");
    llShishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhobo, "method 'onViewClicked'");
    llZhoboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button id comes from the common module's resources, not from this app's R.
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    LiveBangActivity target = this.target;
    // A second unbind call throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvZhuBo = null;
    target.vwAlbNZhuBoLine = null;
    target.tvAlbNShiShi = null;
    target.vwAlbNShiShiLine = null;
    target.mTvJinZhu = null;
    target.vwAlbNJinZhuLine = null;
    target.vpAlbNPager = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    llJinzhuView.setOnClickListener(null);
    llJinzhuView = null;
    llShishiView.setOnClickListener(null);
    llShishiView = null;
    llZhoboView.setOnClickListener(null);
    llZhoboView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
