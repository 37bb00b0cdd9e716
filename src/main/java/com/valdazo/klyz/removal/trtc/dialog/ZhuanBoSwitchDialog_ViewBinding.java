/*
 * Connects the two buttons in ZhuanBoSwitchDialog's layout to its onClickView, and removes that
 * link on unbind. Both buttons get a DebouncingOnClickListener that forwards the clicked view
 * unchanged.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class ZhuanBoSwitchDialog_ViewBinding implements Unbinder {
  private ZhuanBoSwitchDialog target;

  /**
   * Kept so that unbind can clear this button's listener.
   */
  private View viewOpen;

  private View viewClose;

  @UiThread
  public ZhuanBoSwitchDialog_ViewBinding(ZhuanBoSwitchDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source; the string names the method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_dlzS_open, "method 'onClickView'");
    viewOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dlzS_close, "method 'onClickView'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewOpen.setOnClickListener(null);
    viewOpen = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
