/*
 * Binds the notice dialog's views into its fields and wires the cancel and send buttons to
 * onClickView through debouncing click listeners. The clickable views are kept so unbind can later
 * detach their listeners and clear every reference.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class KLYZLiveNoticeDialog_ViewBinding implements Unbinder {
  private KLYZLiveNoticeDialog target;

  /**
   * Holds the cancel button so unbind can remove its listener.
   */
  private View view7f091244;

  /**
   * Holds the send button so unbind can remove its listener.
   */
  private View view7f091245;

  @UiThread
  public KLYZLiveNoticeDialog_ViewBinding(KLYZLiveNoticeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or has another type.
    target.etDklNInputNotice = Utils.findRequiredViewAsType(source, R.id.et_dklN_inputNotice, "field 'etDklNInputNotice'", EditText.class);
    target.tvDklNSy = Utils.findRequiredViewAsType(source, R.id.tv_dklN_sy, "field 'tvDklNSy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dklN_cancel, "method 'onClickView'");
    view7f091244 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap sends at
    // most one notice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dklN_sendNotice, "method 'onClickView'");
    view7f091245 = view;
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
    KLYZLiveNoticeDialog target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDklNInputNotice = null;
    target.tvDklNSy = null;

    // Detaching the listeners stops the views from keeping the dialog alive.
    view7f091244.setOnClickListener(null);
    view7f091244 = null;
    view7f091245.setOnClickListener(null);
    view7f091245 = null;
  }
}
