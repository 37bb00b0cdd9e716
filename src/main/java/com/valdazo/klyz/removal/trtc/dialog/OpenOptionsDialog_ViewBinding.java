/*
 * ButterKnife binder for OpenOptionsDialog. It assigns the HbOptionsView and the close image to
 * the dialog's fields and sends clicks on the close image through a DebouncingOnClickListener to
 * onClickView. unbind clears both fields, removes the click listener, and throws if it has already
 * run.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.view.HbOptionsView;

public class OpenOptionsDialog_ViewBinding implements Unbinder {
  private OpenOptionsDialog target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View ivDloCloseView;

  @UiThread
  public OpenOptionsDialog_ViewBinding(OpenOptionsDialog target, View source) {
    this.target = target;

    View view;
    target.llDloData = Utils.findRequiredViewAsType(source, R.id.ll_dlo_data, "field 'llDloData'", HbOptionsView.class);
    // Looked up once and then used both as the ivDloClose field and as the click target; the
    // message names both uses for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_dlo_close, "field 'ivDloClose' and method 'onClickView'");
    target.ivDloClose = Utils.castView(view, R.id.iv_dlo_close, "field 'ivDloClose'", ImageView.class);
    ivDloCloseView = view;
    // ButterKnife's debouncing drops extra clicks that arrive before the current one has finished,
    // so a fast double tap calls onClickView once.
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
    OpenOptionsDialog target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDloData = null;
    target.ivDloClose = null;

    // Removing the listener drops the view's reference to the anonymous class that calls into the
    // dialog.
    ivDloCloseView.setOnClickListener(null);
    ivDloCloseView = null;
  }
}
