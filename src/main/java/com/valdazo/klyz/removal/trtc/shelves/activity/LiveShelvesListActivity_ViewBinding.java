/*
 * Fills LiveShelvesListActivity's nine @BindView fields from a root view and attaches a debouncing
 * click listener to six views. All six listeners call the activity's onClickView, which tells the
 * views apart by id. The edit and add-goods views are both fields and click targets, so each is
 * looked up once and then cast. Every clicked view is kept in a field so that unbind can detach
 * its listener; unbind also nulls all fields and throws if it is called a second time.
 */
package com.valdazo.klyz.removal.trtc.shelves.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.valdazo.klyz.R;

public class LiveShelvesListActivity_ViewBinding implements Unbinder {
  private LiveShelvesListActivity target;

  private View view2131300690;

  private View view2131300687;

  private View view2131297829;

  private View view2131300691;

  private View view2131300689;

  private View view2131298436;

  @UiThread
  public LiveShelvesListActivity_ViewBinding(LiveShelvesListActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveShelvesListActivity_ViewBinding(final LiveShelvesListActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_aklS_edit, "field 'tvAklSEdit' and method 'onClickView'");
    target.tvAklSEdit = Utils.castView(view, R.id.tv_aklS_edit, "field 'tvAklSEdit'", TextView.class);
    view2131300690 = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tlFltTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_aklS_tabLayout, "field 'tlFltTabLayout'", SlidingTabLayout.class);
    target.vpFltViewPager = Utils.findRequiredViewAsType(source, R.id.vp_aklS_viewPager, "field 'vpFltViewPager'", ViewPager.class);
    target.tvAklSShopsNum = Utils.findRequiredViewAsType(source, R.id.tv_aklS_shopsNum, "field 'tvAklSShopsNum'", TextView.class);
    target.rlAklSAdd = Utils.findRequiredViewAsType(source, R.id.rl_aklS_add, "field 'rlAklSAdd'", RelativeLayout.class);
    target.rlAklSDel = Utils.findRequiredViewAsType(source, R.id.rl_aklS_del, "field 'rlAklSDel'", RelativeLayout.class);
    target.tvAklSAllChoose = Utils.findRequiredViewAsType(source, R.id.tv_aklS_allChoose, "field 'tvAklSAllChoose'", TextView.class);
    target.ivAklSSelState = Utils.findRequiredViewAsType(source, R.id.iv_aklS_selState, "field 'ivAklSSelState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_aklS_addShops, "field 'tvAklSAddShops' and method 'onClickView'");
    target.tvAklSAddShops = Utils.castView(view, R.id.tv_aklS_addShops, "field 'tvAklSAddShops'", TextView.class);
    view2131300687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The back button's id comes from the common module's R class, not this module's.
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onClickView'");
    view2131297829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aklS_search, "method 'onClickView'");
    view2131300691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aklS_delShops, "method 'onClickView'");
    view2131300689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aklS_allChoose, "method 'onClickView'");
    view2131298436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveShelvesListActivity target = this.target;
    // A null target means unbind has already run, so a second call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAklSEdit = null;
    target.tlFltTabLayout = null;
    target.vpFltViewPager = null;
    target.tvAklSShopsNum = null;
    target.rlAklSAdd = null;
    target.rlAklSDel = null;
    target.tvAklSAllChoose = null;
    target.ivAklSSelState = null;
    target.tvAklSAddShops = null;

    // Detaching each listener drops the reference from the view to the activity held by its
    // anonymous listener.
    view2131300690.setOnClickListener(null);
    view2131300690 = null;
    view2131300687.setOnClickListener(null);
    view2131300687 = null;
    view2131297829.setOnClickListener(null);
    view2131297829 = null;
    view2131300691.setOnClickListener(null);
    view2131300691 = null;
    view2131300689.setOnClickListener(null);
    view2131300689 = null;
    view2131298436.setOnClickListener(null);
    view2131298436 = null;
  }
}
