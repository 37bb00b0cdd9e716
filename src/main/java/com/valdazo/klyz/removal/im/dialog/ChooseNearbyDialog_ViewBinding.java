/*
 * Connects the three buttons of ChooseNearbyDialog's view to its onClickView through debouncing
 * click listeners, keeping each view so unbind can detach them; no fields of the dialog are set.
 */
package com.valdazo.klyz.removal.im.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class ChooseNearbyDialog_ViewBinding implements Unbinder {
  private ChooseNearbyDialog target;

  private View cancelClickView;
  private View confirmClickView;
  private View closeClickView;

  @UiThread
  public ChooseNearbyDialog_ViewBinding(final ChooseNearbyDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the source view lacks this id, so the inflated layout must contain all three bound
    // ids.
    view = Utils.findRequiredView(source, R.id.qvxiao, "method 'onClickView'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.queding, "method 'onClickView'");
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClickView'");
    closeClickView = view;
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
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops further clicks from reaching a dialog the binding no longer
    // refers to.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
