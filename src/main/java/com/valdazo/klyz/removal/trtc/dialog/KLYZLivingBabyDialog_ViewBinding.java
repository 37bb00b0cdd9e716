/*
 * Connects KLYZLivingBabyDialog to its inflated layout. It finds the two tab text views and the
 * pager by id, stores them in the dialog's fields, and routes clicks on both tabs to onClickView.
 * unbind reverses this exactly once, clearing the fields and removing both listeners, and a second
 * call throws.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class KLYZLivingBabyDialog_ViewBinding implements Unbinder {
  private KLYZLivingBabyDialog target;

  /**
   * Kept so that unbind can remove the listeners it set.
   */
  private View livingGoodsClickView;
  private View liveShelvesClickView;

  @UiThread
  public KLYZLivingBabyDialog_ViewBinding(KLYZLivingBabyDialog target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is absent from the layout. castView throws in the
    // same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_dkaB_livingGoods, "field 'tvDkaBYcGoods' and method 'onClickView'");
    target.tvDkaBYcGoods = Utils.castView(view, R.id.tv_dkaB_livingGoods, "field 'tvDkaBYcGoods'", TextView.class);
    livingGoodsClickView = view;
    // The debouncing listener collapses near-simultaneous clicks into one call to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dkaB_liveShelves, "field 'tvDkaBShopGoods' and method 'onClickView'");
    target.tvDkaBShopGoods = Utils.castView(view, R.id.tv_dkaB_liveShelves, "field 'tvDkaBShopGoods'", TextView.class);
    liveShelvesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.vpDkaBViewPager = Utils.findRequiredViewAsType(source, R.id.vp_dkaB_viewPager, "field 'vpDkaBViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KLYZLivingBabyDialog target = this.target;
    // The target doubles as the bound flag: null means already cleared, so a repeat unbind fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDkaBYcGoods = null;
    target.tvDkaBShopGoods = null;
    target.vpDkaBViewPager = null;

    // Removes the listeners so the views no longer call back into the cleared target.
    livingGoodsClickView.setOnClickListener(null);
    livingGoodsClickView = null;
    liveShelvesClickView.setOnClickListener(null);
    liveShelvesClickView = null;
  }
}
