/*
 * ButterKnife binder for PwdAndRenzhengDialog. It sets no fields on the dialog; it only attaches
 * debounced click listeners to three views by id, and each listener forwards to the dialog's
 * onClick with the clicked view. The single-argument constructor uses the dialog window's decor
 * view as the search root. unbind throws if it has already run, then removes all three listeners
 * and drops the saved views.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class PwdAndRenzhengDialog_ViewBinding implements Unbinder {
  private PwdAndRenzhengDialog target;

  /**
   * The three saved view fields exist so unbind can detach the listeners set in the constructor.
   */
  private View ivCloseView;

  private View tvSetPwdView;

  private View tvSetView;

  /**
   * Searches the decor view, so the content view must already be set or the required lookups
   * throw.
   */
  @UiThread
  public PwdAndRenzhengDialog_ViewBinding(PwdAndRenzhengDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdAndRenzhengDialog_ViewBinding(final PwdAndRenzhengDialog target, View source) {
    this.target = target;

    View view;
    // The message is used in the error raised when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_pwd, "method 'onClick'");
    tvSetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onClick'");
    tvSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled directly here; a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Detaching each listener releases its reference to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSetPwdView.setOnClickListener(null);
    tvSetPwdView = null;
    tvSetView.setOnClickListener(null);
    tvSetView = null;
  }
}
