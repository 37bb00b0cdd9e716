/*
 * Connects KLYZDeleteGoodsDialog to its inflated layout. It finds the description TextView and
 * gives the cancel and confirm views debounced listeners that both call onClickView. unbind
 * removes those links, and calling it a second time throws.
 */
package com.valdazo.klyz.removal.trtc.shelves.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class KLYZDeleteGoodsDialog_ViewBinding implements Unbinder {
  private KLYZDeleteGoodsDialog target;

  /**
   * Kept only so unbind can detach the cancel listener; the next field does the same for confirm.
   */
  private View view7f091241;

  private View view7f091242;

  @UiThread
  public KLYZDeleteGoodsDialog_ViewBinding(KLYZDeleteGoodsDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the inflated layout, so the layout must
    // contain all three ids.
    target.tvDklDDesc = Utils.findRequiredViewAsType(source, R.id.tv_dklD_desc, "field 'tvDklDDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dklD_cancel, "method 'onClickView'");
    view7f091241 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks, so one tap on confirm
    // reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dklD_confirm, "method 'onClickView'");
    view7f091242 = view;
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
    KLYZDeleteGoodsDialog target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDklDDesc = null;

    view7f091241.setOnClickListener(null);
    view7f091241 = null;
    view7f091242.setOnClickListener(null);
    view7f091242 = null;
  }
}
